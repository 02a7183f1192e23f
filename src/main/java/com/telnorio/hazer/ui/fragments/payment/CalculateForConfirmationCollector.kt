/*
 * Handles results of the calculate-for-confirmation flow. Loading and Error toggle the spinner and
 * show the error. On Success it replaces usedBalancesForBottomSheet with the returned balances. It
 * then passes the remaining amount (null becomes 0), the direct-debit state and the view model's
 * directDebitEntity to showPaymentConfirmBottomSheetOrGoIpg.
 */
package com.telnorio.hazer.ui.fragments.payment

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.direct_debit.CalculatedDirectDebitEntity
import kotlinx.coroutines.flow.FlowCollector

class CalculateForConfirmationCollector(
    private val paymentFragment: PaymentFragment
) : FlowCollector<ResponseState<CalculatedDirectDebitEntity>> {

    override suspend fun emit(value: ResponseState<CalculatedDirectDebitEntity>) {

        Log.i(paymentFragment.TAG, "initObserver: calculateForConfirmation: $value")

        when (value) {
            is ResponseState.Loading -> {
                paymentFragment.showLoading(true)
            }
            is ResponseState.Error -> {
                paymentFragment.showLoading(false)
                paymentFragment.showErrorMessage(value.localException)

            }
            is ResponseState.Success -> {
                Log.i(
                    paymentFragment.TAG,
                    "initObserver: calculateForConfirmation : data : ${value.data.toString()}"
                )
                paymentFragment.showLoading(false)

                // The list is refilled before the call below, so anything that call reads from it
                // already reflects this result.
                paymentFragment.usedBalancesForBottomSheet.clear()
                paymentFragment.usedBalancesForBottomSheet.addAll(
                    value.data?.calculateAmountEntity?.balances ?: arrayListOf()
                )

                paymentFragment.showPaymentConfirmBottomSheetOrGoIpg(
                    remain = value.data?.calculateAmountEntity?.remain ?: 0L,
                    directDebitState = value.data?.directDebitState,
                    directDebitEntity = paymentFragment.viewModel.directDebitEntity
                )
            }
        }
    }
}
