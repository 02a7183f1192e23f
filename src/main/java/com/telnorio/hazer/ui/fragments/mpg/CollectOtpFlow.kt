/*
 * Maps each one-time-password result from the view model onto the second-password button's style
 * and viewModel.otpWasRequested: success shows the Timer style, sets the flag and records the time
 * via saveOtpTime, while an error or loading clears the flag.
 */
package com.telnorio.hazer.ui.fragments.mpg

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.ui.view.LoadingTimerButton

internal suspend fun MpgFragment.collectOtpFlow() {
    viewModel.otp.collect {
        if (it is ResponseState.Success) {
            Log.d(TAG, "registerObservers: pin: data: ${it.data}")
            binding.secondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Timer)
            viewModel.otpWasRequested = true
            saveOtpTime()
        }
        else if (it is ResponseState.Error) {
            Log.e(TAG, "registerObservers: pin error", it.localException)
            showErrorMessage(it.localException)
            binding.secondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Normal)
            viewModel.otpWasRequested = false
        }
        else if (it is ResponseState.Loading) {
            Log.d(TAG, "registerObservers: pin loading")
            binding.secondPasswordBtn.changeStyle(LoadingTimerButton.Companion.LoadingTimerButtonEnum.Loading)
            // A request still in flight does not count as made until success arrives.
            viewModel.otpWasRequested = false
        }
    }
}
