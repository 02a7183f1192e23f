/*
 * Handles each code emitted on the view model's otpCode flow. A non-empty code is put into the
 * input field, the caret is moved to its end and the keyboard is hidden. Then either verification
 * starts or the host is told of success and the sheet closes.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import com.telnorio.hazer.extension.hideKeyboard
import kotlinx.coroutines.flow.FlowCollector

internal class OtpCodeCollector(private val bsh: GeneralVerifyOtpBSH) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d(bsh.TAG, "initObserver: otpCode: $value")
        if (value.isNotEmpty()) {
            Log.i(bsh.TAG, "initObserver - otpCode collector : code is -> $value ")
            bsh.binding.etOtpNumber.setText(value)
            bsh.binding.etOtpNumber.setSelection(bsh.binding.etOtpNumber.length())
            bsh.hideKeyboard()
            // The flag is compared with true, so a null shouldVerifyOtp takes the else branch, the
            // same as false.
            if (bsh.shouldVerifyOtp == true) {
                Log.i(bsh.TAG, "initObserver - otpCode collector  - code is not empty so start verify")
                bsh.verifyOtpCode(value)
            } else {
                Log.d(
                    bsh.TAG,
                    "initObserver - otpCode collector : it doesn't need verify , dismiss and go for transfer  ",
                )
                // Sends the field text just set, parsed as an Int, rather than the raw string;
                // "123456" arrives as 123456.
                bsh.callBacks?.onConfirmGeneralVerifyOtpBSH(
                    true,
                    bsh.binding.etOtpNumber.text.toString().toInt(),
                    bsh.flowType,
                )
                bsh.dismiss()
            }
        }

        // clear last collected
        bsh.viewModel.otpCode.value = ""
    }
}
