/*
 * Handles the wallet-balance refresh that follows a card block. Success asks the viewModel to
 * reload the card number, background image and dynamic-password status. It then hides the loading
 * indicator and shows the block-success message. Loading shows the indicator, and Error shows the
 * error message and then hides the indicator.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.ewano_card

import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

internal class UpdatedWalletBalancesForBlockFlowCollector(private val fragment: EwanoCardManagementFragment) :
    FlowCollector<ResponseState<WalletBalanceEntity>> {
    override suspend fun emit(state: ResponseState<WalletBalanceEntity>) {
        when (state) {
            is ResponseState.Success -> {
                Log.i(
                    fragment.TAG,
                    "updatedWalletBalancesForBlockFlow collected : ResponseState.Success "
                )
                // These three viewModel calls start the reloads. Their results arrive through the
                // fragment's other collectors, such as those for the card number, card info and
                // password status.
                fragment.viewModel.getEwanoCardNumberFromLocal()
                fragment.viewModel.getEwanoCardBackgroundImage()
                fragment.viewModel.getDynamicPasswordStatus()
                fragment.showLoading(show = false)
                // This message shows only on Success, after the loading indicator is hidden.
                fragment.showMessage(fragment.getString(R.string.block_card_successfully_message))
            }

            is ResponseState.Loading -> {
                Log.i(
                    fragment.TAG,
                    "updatedWalletBalancesForBlockFlow collected : ResponseState.Loading "
                )
                fragment.showLoading(show = true)
            }

            is ResponseState.Error -> {
                Log.i(
                    fragment.TAG,
                    "updatedWalletBalancesForBlockFlow collected : ResponseState.Error "
                )
                // toString() on the nullable chain always yields a String, so an error message is
                // always passed on.
                state.localException?.errorMessage.toString()
                    .let { fragment.showErrorMessage(it) }
                fragment.showLoading(show = false)
            }

            else -> {}
        }
    }
}
