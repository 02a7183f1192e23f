/*
 * Applies one hub card list response state to the view model's shared fields. Success replaces the
 * stored cards and picks a default card if none is selected. Loading and Error update the loading
 * and error flags, and refresh mode additionally toggles waiting mode.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity

internal class HubCardsStateHandler (
    private val state: ResponseState<List<BankCardEntity>>,
    private val vm: CardTransferFragmentVM,
    private val refreshHubCards: Boolean,
) {
    suspend operator fun invoke () {
        when(state) {
            is ResponseState.Success -> {
                Log.d(vm.TAG, "getTransferCardsList in BG -> ResponseState.Success  ")
                // Stamps when cards last arrived successfully; the Error branch sets this back to
                // 0.
                vm.cardsRequestTimeMS = System.currentTimeMillis()
                vm.isHubCardsErrorStatus = false
                vm.isHubCardsResponseIsLoading.emit(false)

                val list = state.data
                // Clearing first means the list holds only this response's cards, so
                // refreshSourceId then works on the new contents.
                vm.hubCards.clear()
                vm.hubCards.addAll(list as ArrayList<BankCardEntity>)
                vm.refreshSourceId()

                // A card the user already selected is kept; the default is chosen only when
                // nothing is selected yet.
                if (vm.selectedHubCard.value == null) {
                    vm.selectedHubCard.emit(vm.returnMeDefaultCard())
                }
                /** if we are in refresh mode ...*/
                if (refreshHubCards) {
                    Log.d(vm.TAG, "getTransferCardsList in BG (refreshMode) -> ResponseState.Success  ")
                    // Always emits true, because this branch runs only when refreshHubCards is
                    // true.
                    vm._refreshCardIdSuccessFully.emit(refreshHubCards)
                }
            }

            is ResponseState.Loading -> {
                Log.d(vm.TAG, "getTransferCardsList in BG -> ResponseState.Loading  ")
                vm.showFullScreenLoading.emit(false)
                vm.isHubCardsResponseIsLoading.emit(true)
                /** if we are in refresh mode ...*/
                if (refreshHubCards) {
                    vm.waitingMode.emit(true)
                }
            }

            is ResponseState.Error -> {
                Log.d(vm.TAG, "getTransferCardsList in BG -> ResponseState.Error  ")
                vm.cardsRequestTimeMS = 0
                vm.isHubCardsErrorStatus = true
                vm.isHubCardsResponseIsLoading.emit(false)
                vm.showFullScreenLoading.emit(false)
                /** if we are in refresh mode ...*/
                if (refreshHubCards) {
                    // Ends the waiting mode that the Loading branch turned on during a refresh.
                    vm.waitingMode.emit(false)
                }
            }
        }
    }
}
