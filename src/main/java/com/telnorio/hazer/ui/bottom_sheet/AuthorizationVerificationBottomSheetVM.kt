/*
 * Requests a one-time code for a mobile number and relays the results to the sheet that observes
 * this view model. requestOtpForLogin wraps the number in an OtpReq, collects the flow that
 * OtpUseCase.requestForOtp returns, and re-emits each ResponseState on otpResponse. Two LiveData
 * flags, both starting at false, hold the state of the sheet's buttons.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpReq
import com.telnorio.hazer.core.domain.otp.OtpUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AuthorizationVerificationBottomSheetVM @Inject constructor(
    private val otpUseCase: OtpUseCase
) : ViewModel() {

    private val TAG = AuthorizationVerificationBottomSheetVM::class.java.simpleName

    val showResendCodeButton = MutableLiveData(false)
    private val buttonEnabled = MutableLiveData(false)

    /**
     * Returns the mutable instance itself, so callers can both observe it and set its value.
     */
    fun isButtonEnabled(): MutableLiveData<Boolean> {
        return buttonEnabled
    }

    /**
     * With no replay or buffer, a state emitted while nothing collects otpResponse is dropped, so
     * the sheet must be collecting before it calls requestOtpForLogin.
     */
    private val _otpResponse = MutableSharedFlow<ResponseState<Any?>>()
    val otpResponse: SharedFlow<ResponseState<Any?>> =
         _otpResponse.asSharedFlow()

    fun requestOtpForLogin(mobileNumber: String) {
        // Each call launches its own coroutine, so overlapping calls run at the same time and
        // their states interleave on otpResponse.
        viewModelScope.launch {
            Log.i(TAG, "requestOtpForLogin: ")
            val req = OtpReq(mobileNumber)
            otpUseCase.requestForOtp(
                otpRequestBody = req
            ).collect {
                _otpResponse.emit(it)
                Log.i(TAG, "requestForOtp: $it")
            }
        }
    }
}
