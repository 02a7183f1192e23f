/*
 * Bottom sheet callback that logs slides and state changes. While the sheet's
 * listenToBottomSheetStateCallBack flag is set, it pushes any expanded state back to collapsed, so
 * the sheet does not stay fully open.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

private class GeneralVerifyOtpBSHStateCallback(private val bsh: GeneralVerifyOtpBSH) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        Log.i(bsh.TAG, "onStateChanged: on state change : $newState")

        // Checked after the log call, so every state change is logged even when the flag is off.
        if (!bsh.listenToBottomSheetStateCallBack) {
            return
        }
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        Log.i(bsh.TAG, "onSlide: ")
    }
}
