/*
 * Handles the wallet-balance load for the card screen. Success asks the viewModel to reload the
 * card number, background image and dynamic-password status, then hides the loading indicator.
 * Loading shows the indicator. Unlike the other error handlers here, Error hides the indicator
 * before showing the message.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

internal class WalletBalancesFlowCollector(private val fragment: EwanoCardManagementFragment) :
    FlowCollector<ResponseState<WalletBalanceEntity>> {
    override suspend fun emit(state: ResponseState<WalletBalanceEntity>) {
        when (state) {
            is ResponseState.Success -> {
                Log.i(fragment.TAG, "walletBalancesFlow collected : ResponseState.Success ")
                // Each of these calls starts a reload whose result reaches the fragment through
                // other flow collectors, not through this one.
                fragment.viewModel.getEwanoCardNumberFromLocal()
                fragment.viewModel.getEwanoCardBackgroundImage()
                fragment.viewModel.getDynamicPasswordStatus()
                fragment.showLoading(show = false)
            }

            is ResponseState.Loading -> {
                Log.i(fragment.TAG, "walletBalancesFlow collected : ResponseState.Loading ")
                fragment.showLoading(show = true)
            }

            is ResponseState.Error -> {
                Log.i(fragment.TAG, "walletBalancesFlow collected : ResponseState.Error ")
                fragment.showLoading(show = false)
                // toString() turns a missing exception or message into a String, so
                // showErrorMessage is still called.
                state.localException?.errorMessage.toString().let { fragment.showErrorMessage(it) }
            }

            else -> {}
        }
    }
}
