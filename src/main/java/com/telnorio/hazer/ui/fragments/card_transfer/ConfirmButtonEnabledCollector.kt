/*
 * Mirrors each emitted Boolean onto the fragment's confirm button enabled state, logging the value
 * first.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class ConfirmButtonEnabledCollector(private val fragment: CardTransferPDPFragment) :
    FlowCollector<Boolean> {

    /**
     * Every emission is applied, including repeats of the same value.
     */
    override suspend fun emit(isEnabled: Boolean) {
        Log.i(fragment.TAG, "initObservers: isButtonEnabled: $isEnabled")
        fragment.binding.confirmBtn.setLbIsEnable(isEnabled)
    }

}
