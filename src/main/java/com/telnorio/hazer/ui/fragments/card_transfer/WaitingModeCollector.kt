package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * While the card ids are refreshed before the owner lookup, the screen waits behind the
 * full-screen loading.
 */
class WaitingModeCollector(private val fragment: CardTransferFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isWaiting: Boolean) {
        Log.i(fragment.TAG, "initObservers - waitingMode $isWaiting ")
        fragment.showLoading(isWaiting)
    }
}
