/*
 * Mirrors each Boolean collected from a flow onto the sheet dialog's cancelable flag after logging
 * it; while the dialog is null, the value has no effect.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

// Collector for cancelable bottom sheet flow
internal class CancelableBottomSheetCollector(private val bsh: GeneralVerifyOtpBSH) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.i(bsh.TAG, "initObservers - cancelableBottomSheetFlow collected $value ")
        bsh.dialog?.setCancelable(value)
    }
}
