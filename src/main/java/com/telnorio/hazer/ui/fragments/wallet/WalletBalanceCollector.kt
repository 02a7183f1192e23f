/*
 * Shows the wallet balance as its request progresses. Loading reveals the balanceLoading
 * indicator, and Success hides it and displays the formatted amount. Error hides it, reports the
 * exception and puts a no-information text in the balance field.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log
import android.view.View

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.util.getMoneyFormat

import kotlinx.coroutines.flow.FlowCollector

internal class WalletBalanceCollector(private val fragment: WalletIncreaseFragment) :
    FlowCollector<ResponseState<WalletBalanceEntity>> {
    override suspend fun emit(walletBalance: ResponseState<WalletBalanceEntity>) {
        Log.i(fragment.TAG, "initObserver: walletBalanceFlow collect :")
        when (walletBalance) {
            is ResponseState.Loading -> {
                Log.i(fragment.TAG, "initObserver: walletBalanceFlow collect : Loading")
                fragment.binding.balanceLoading.visibility = View.VISIBLE
            }

            is ResponseState.Success -> {
                Log.i(fragment.TAG, "initObserver: walletBalanceFlow collect : Success")
                fragment.binding.balanceLoading.visibility = View.GONE
                fragment.binding.walletBalanceTv.visibility = View.VISIBLE
                // The value shown comes from viewModel.getBalanceAmount(), not from
                // walletBalance.data, so the view model must already hold the balance when Success
                // arrives.
                fragment.binding.walletBalanceTv.text =
                    fragment.viewModel.getBalanceAmount().getMoneyFormat()

            }

            is ResponseState.Error -> {
                Log.e(fragment.TAG, "initObserver: walletBalanceFlow collect : Error")
                fragment.binding.balanceLoading.visibility = View.GONE
                // The text view is made visible on error as well, so it can show the fallback text
                // instead of staying hidden.
                fragment.binding.walletBalanceTv.visibility = View.VISIBLE
                fragment.showErrorMessage(walletBalance.localException)
                fragment.binding.walletBalanceTv.text =
                    fragment.getString(R.string.no_information_is_found)
            }
        }
    }
}
