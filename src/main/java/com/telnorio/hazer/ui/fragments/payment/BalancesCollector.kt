/*
 * Collects wallet balance responses for the payment fragment and prepares its balance lists. On
 * Success it hides the error view and shows the list. It then appends the view model's balance
 * categories to balanceCategoryList and flattens their sub-balances into totalSubBalancesList.
 * Those are sorted with SubBalancesComparator and handed to newCalculate along with the fragment's
 * price. An empty category list or an Error shows the error view and sets the pay button to retry.
 * Loading only shows the spinner.
 */
package com.telnorio.hazer.ui.fragments.payment

import android.util.Log
import android.view.View
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

class BalancesCollector(
    private val paymentFragment: PaymentFragment
) : FlowCollector<ResponseState<WalletBalanceEntity>> {

    override suspend fun emit(value: ResponseState<WalletBalanceEntity>) {
        when (value) {
            is ResponseState.Success -> {
                Log.i(paymentFragment.TAG, "initObserver: balances : Success : ${value.data}")
                paymentFragment.showLoading(false)

                // Visibility changes are posted to each view's message queue, so they run on the
                // UI thread rather than directly in this collector.
                paymentFragment.binding.balanceError.post {
                    paymentFragment.binding.balanceError.visibility = View.GONE
                }
                paymentFragment.binding.paymentInfoRv.post {
                    paymentFragment.binding.paymentInfoRv.visibility = View.VISIBLE
                }

                // A null payload is replaced with an empty WalletBalanceEntity so the view model
                // always gets an object. The results are appended to whatever the list already
                // holds.
                paymentFragment.balanceCategoryList.addAll(
                    paymentFragment.viewModel.provideBalanceEntityList(
                        value.data ?: WalletBalanceEntity()
                    )
                )

                // No categories is treated like an error. The error view is shown, the pay button
                // reads retry, and no calculation is requested.
                if (paymentFragment.balanceCategoryList.isEmpty()) {

                    paymentFragment.binding.balanceError.post {
                        paymentFragment.binding.balanceError.visibility = View.VISIBLE
                    }
                    paymentFragment.binding.paymentInfoRv.post {
                        paymentFragment.binding.paymentInfoRv.visibility = View.GONE
                    }
                    paymentFragment.binding.payBtn.text = paymentFragment.getString(R.string.retry)

                    return
                }

                // Gathers every category's sub-balances into one list, so the calculation sees all
                // of them at once.
                paymentFragment.balanceCategoryList.forEach {
                    paymentFragment.totalSubBalancesList.addAll(it.subBalanceEntity)
                }

                // The sort only runs when there are at least two items, because an empty or
                // single-item list is already ordered.
                if (paymentFragment.totalSubBalancesList.size > 1) {
                    paymentFragment.totalSubBalancesList.sortWith(SubBalancesComparator())
                }

                // The price is sent as a string together with the sorted sub-balances; the result
                // arrives through the calculate flow.
                paymentFragment.viewModel.newCalculate(
                    payableAmount = paymentFragment.price.toString(),
                    paymentFragment.totalSubBalancesList
                )

            }
            is ResponseState.Error -> {
                Log.i(paymentFragment.TAG, "initObserver: balances : Error")
                paymentFragment.showErrorMessage(value.localException)
                paymentFragment.showLoading(false)

                paymentFragment.binding.balanceError.post {
                    paymentFragment.binding.balanceError.visibility = View.VISIBLE
                }
                paymentFragment.binding.paymentInfoRv.post {
                    paymentFragment.binding.paymentInfoRv.visibility = View.GONE
                }
                paymentFragment.binding.payBtn.text = paymentFragment.getString(R.string.retry)
            }
            is ResponseState.Loading -> {
                Log.i(paymentFragment.TAG, "initObserver: balances : Loading ")
                paymentFragment.showLoading(true)
            }
        }
    }
}
