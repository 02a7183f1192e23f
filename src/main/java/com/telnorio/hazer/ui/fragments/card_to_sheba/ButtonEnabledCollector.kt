/*
 * Logs each emitted Boolean and writes it directly to the continue button's enabled state. It
 * reads the binding through the fragment again on every emission.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class ButtonEnabledCollector(
    private val fragment: CardInfoFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(isEnabled: Boolean) {
        Log.d(
            fragment.TAG,
            "initObservers: isButtonEnabled: $isEnabled"
        )
        fragment.binding.continueBtn.isEnabled = isEnabled
    }
}
