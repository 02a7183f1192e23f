/*
 * Emits one add-card response state into the view model's _addHubCardResponse unchanged, then logs
 * it under the view model's TAG.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.hub.HubAddCardEntity

internal class AddNewHubCardEmitter (
    private val vm          : CardTransferFragmentVM,
    private val state       : ResponseState<HubAddCardEntity>,
) {
    suspend operator fun invoke () {
        vm._addHubCardResponse.emit(state)
        Log.i(vm.TAG, "addHubCard: $state")
    }
}
