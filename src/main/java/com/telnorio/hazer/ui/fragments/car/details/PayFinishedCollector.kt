/*
 * Ties the back-to-home button to the payment-finished flag. True stops its loader and enables it,
 * and false shows the loader and disables it, so the button stays disabled while the flag is
 * false.
 */
package com.telnorio.hazer.ui.fragments.car.details

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class PayFinishedCollector(private val fragment: CarViolationPLPFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.i(fragment.TAG, "observers: isPayViolationFinished: $value")
        if (value) {
            fragment.binding.backToHomeButton.showLoading(false)
            fragment.binding.backToHomeButton.setLbIsEnable(true)
        } else {
            fragment.binding.backToHomeButton.showLoading(true)
            fragment.binding.backToHomeButton.setLbIsEnable(false)
        }
    }
}
