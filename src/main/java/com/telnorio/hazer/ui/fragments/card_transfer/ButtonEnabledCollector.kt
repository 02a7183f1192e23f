/*
 * Pushes each emitted Boolean to the fragment's continue button through setLbIsEnable, logging the
 * value under the fragment's tag first.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class ButtonEnabledCollector(private val fragment: CardTransferFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isEnabled: Boolean) {
        Log.i(fragment.TAG, "isButtonEnabled: $isEnabled")
        fragment.binding.continueBtn.setLbIsEnable(isEnabled)
    }
}
