/*
 * Enables or disables the pay button to match each emitted boolean, after logging the value.
 */
package com.telnorio.hazer.ui.fragments.car.details

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class PayButtonStateCollector(
    private val fragment: CarViolationPLPFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.i(fragment.TAG, "observers: button state: $value")
        fragment.binding.payButton.setLbIsEnable(value)
    }
}
