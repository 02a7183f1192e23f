/*
 * Shows the state of the view model's otpResponse flow on the confirm button. Loading shows the
 * spinner, Success and Error hide it, and all three states call setLbIsEnable(false), so this
 * collector never re-enables the button. On Error, false is reported to the host callback, but
 * unlike the verify collectors the sheet is not dismissed. It stays open with the input in error
 * mode and the message shown.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class RequestOtpCollector(private val bsh: GeneralVerifyOtpBSH) : FlowCollector<ResponseState<Any?>> {
    override suspend fun emit(state: ResponseState<Any?>) {
        when (state) {
            is ResponseState.Success -> {
                Log.d(bsh.TAG, "initObservers: requestForOtp => Success")
                bsh.binding.btnConfirm.showLoading(false)
                bsh.binding.btnConfirm.setLbIsEnable(false)
            }
            is ResponseState.Error -> {
                Log.e(bsh.TAG, "initObservers: requestForOtp => Failed")
                bsh.otpInputErrorMode()
                // Falls back to the generic R.string.error text when the error state has no local
                // exception or no message.
                val errorMessage = state.localException?.errorMessage ?: bsh.getString(R.string.error)
                bsh.showErrorMessage(errorMessage)

                bsh.callBacks?.onConfirmGeneralVerifyOtpBSH(
                    false,
                    bsh.otpText,
                    bsh.viewModel.flowType,
                )
                bsh.binding.btnConfirm.showLoading(false)
                bsh.binding.btnConfirm.setLbIsEnable(false)
            }
            is ResponseState.Loading -> {
                Log.d(bsh.TAG, "initObservers: requestForOtp => Loading")
                bsh.binding.btnConfirm.showLoading(true)
                bsh.binding.btnConfirm.setLbIsEnable(false)
            }
        }
    }
}
