/*
 * Logs each emitted Boolean, then passes it unchanged to the confirm button's setLbIsEnable,
 * keeping no state of its own.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmButtonEnableCollector(private val fragment: CardRefundFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.i(fragment.TAG, "initObservers: observe button enable : $value")
        fragment.binding.confirmBtn.setLbIsEnable(value)
    }
}
