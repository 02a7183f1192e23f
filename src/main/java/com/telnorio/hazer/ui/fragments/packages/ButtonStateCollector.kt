/*
 * Takes button-active values, logs each one under the fragment's tag, and then enables or disables
 * the fragment's continue button.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

internal class ButtonStateCollector(private val fragment: PackagesFragment) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        Log.d(
            fragment.TAG,
            "initObservers: packageState btnState: $value"
        )
        // A null value counts as inactive, so the button stays disabled until the state sets it
        // true.
        fragment.binding.continueBtn.setLbIsEnable(value ?: false)
    }
}
