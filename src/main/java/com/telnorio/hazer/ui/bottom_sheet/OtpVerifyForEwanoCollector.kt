/*
 * Turns each ResponseState from the view model's otpVerifyForEwanoCardManage flow into sheet UI
 * changes and a host callback. It follows OtpVerifyCollector step for step and differs only in its
 * log text. Loading makes the sheet non-cancelable and shows the spinner. Success hides the
 * keyboard, cancels the timer, dismisses and reports true. Error shows a message, puts the input
 * in error mode, reports false and then dismisses.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.extension.ViewExtensions
import kotlinx.coroutines.flow.FlowCollector

internal class OtpVerifyForEwanoCollector(private val bsh: GeneralVerifyOtpBSH) : FlowCollector<ResponseState<Any?>> {
    override suspend fun emit(state: ResponseState<Any?>) {
        when (state) {
            is ResponseState.Success -> {
                Log.i(bsh.TAG, "initObserver - otpVerifyForEwanoCardManage collected ResponseState.Success  ")
                bsh.viewModel.cancelableBottomSheetFlow.value = true
                ViewExtensions.hideKeyboard(bsh.binding.etOtpNumber)
                bsh.timer?.cancel()
                bsh.dismiss()
                bsh.callBacks?.onConfirmGeneralVerifyOtpBSH(
                    true,
                    bsh.otpText,
                    bsh.viewModel.flowType,
                )
            }
            is ResponseState.Loading -> {
                Log.i(bsh.TAG, "initObserver - otpVerifyForEwanoCardManage collected ResponseState.Loading  ")
                bsh.viewModel.cancelableBottomSheetFlow.value = false
                bsh.binding.btnConfirm.showLoading(true)
            }
            is ResponseState.Error -> {
                Log.i(bsh.TAG, "initObserver - otpVerifyForEwanoCardManage collected ResponseState.Error  ")
                bsh.viewModel.cancelableBottomSheetFlow.value = true
                // The message comes from the state's local exception and falls back to
                // R.string.error when there is none.
                val errorMessage = state.localException?.errorMessage ?: bsh.getString(R.string.error)
                bsh.showErrorMessage(errorMessage)
                bsh.binding.btnConfirm.showLoading(false)
                bsh.otpInputErrorMode()
                // Reports false with the entered otpText and flowType, so the host sees the
                // failure before the sheet closes.
                bsh.callBacks?.onConfirmGeneralVerifyOtpBSH(
                    false,
                    bsh.otpText,
                    bsh.viewModel.flowType,
                )
                bsh.dismiss()
            }
        }
    }
}
