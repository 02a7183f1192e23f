/*
 * Drives the card transfer screen from the destination card owner lookup. Loading shows the button
 * spinner and locks the views. Success stores the owner's full name, unlocks the views and
 * navigates onward. Error clears the name, unlocks the views and shows a message. Any other state
 * is ignored.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.DestinationBanCardFullNameEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DestinationCardOwnerNameCollector(private val fragment: CardTransferFragment) : FlowCollector<ResponseState<DestinationBanCardFullNameEntity?>> {
    override suspend fun emit(state: ResponseState<DestinationBanCardFullNameEntity?>) {
        when (state) {
            is ResponseState.Success -> {
                Log.i(fragment.TAG, " destinationCardOwnerName ResponseState.Success : ")
                // A Success with null data or a null fullName stores an empty string, the same
                // value the Error branch stores.
                fragment.viewModel.setDestinationBankCardFullNameData(state.data?.fullName ?: "")
                fragment.lockViews(false)
                // The name is stored before prepareCardTransferModel is called, so the model
                // passed as the navigation argument is built after the name is set.
                fragment.navigateToWithMaterialFadeTransition(
                    CardTransferFragmentDirections.actionToCardTransferPDPFragment(
                        fragment.viewModel.prepareCardTransferModel()
                    )
                )
                // The spinner stays on for one more second of suspension after navigation starts,
                // and only then is it turned off.
                delay(1000)
                fragment.binding.continueBtn.showLoading(false)
            }

            is ResponseState.Loading -> {
                Log.i(fragment.TAG, " destinationCardOwnerName ResponseState.Loading : ")
                fragment.binding.continueBtn.showLoading(true)
                fragment.lockViews(true)
            }

            is ResponseState.Error -> {
                Log.i(fragment.TAG, " destinationCardOwnerName ResponseState.Error : ")
                fragment.viewModel.setDestinationBankCardFullNameData("")
                fragment.binding.continueBtn.showLoading(false)
                fragment.lockViews(false)
                // A null localException or a null message shows an empty string.
                fragment.showErrorMessage(state.localException?.errorMessage ?: "")
            }

            else -> {}
        }
    }
}
