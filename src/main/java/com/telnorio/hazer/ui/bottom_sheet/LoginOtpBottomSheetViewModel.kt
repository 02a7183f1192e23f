/*
 * Backs an OTP bottom sheet: two methods request a code (for login or for adding a plate) and two
 * verify one (for card management or for pass auth). Each method launches a coroutine in
 * viewModelScope that collects a use case flow and re-emits every ResponseState into a shared flow
 * the UI observes. Both request methods feed the same otpResponse stream, so a collector cannot
 * tell which request produced a value. The shared flows are created with no replay, so states
 * emitted before the UI subscribes are dropped.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpReq
import com.telnorio.hazer.core.data.source.remote.apiModel.car.OtpRequest
import com.telnorio.hazer.core.domain.car.PlateUseCase
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import com.telnorio.hazer.core.domain.otp.OtpUseCase
import com.telnorio.hazer.core.domain.setting.PassAuthUseCase
import com.telnorio.hazer.data.enums.FlowType
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginOtpBottomSheetViewModel @Inject constructor(
    private val otpUseCase: OtpUseCase,
    private val creditUseCase: CreditUseCase,
    private val passAuthUseCase: PassAuthUseCase,
    private val plateUseCase: PlateUseCase
) : ViewModel() {
    /**
     * Starts false; nothing in this class changes it, so the view toggles it.
     */
    val showResendCodeButton = MutableLiveData(false)
    private val TAG: String = LoginOtpBottomSheetViewModel::class.java.name
    private val _otpResponse: MutableSharedFlow<ResponseState<Any?>> = MutableSharedFlow()
    val otpResponse = _otpResponse.asSharedFlow()
    /**
     * Kept apart from otpVerify so card-management verification and pass-auth verification reach
     * different collectors.
     */
    private val _otpVerifyForEwanoCardManage: MutableSharedFlow<ResponseState<Any?>> = MutableSharedFlow()
    val otpVerifyForEwanoCardManage = _otpVerifyForEwanoCardManage.asSharedFlow()
    private val _otpVerify: MutableSharedFlow<ResponseState<Any?>> = MutableSharedFlow()
    val otpVerify = _otpVerify.asSharedFlow()
    /**
     * These fields hold sheet state that callers set and read; this class only initializes them.
     */
    val cancelableBottomSheetFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val otpCode: MutableStateFlow<String> = MutableStateFlow("")
    var flowType: FlowType = FlowType.NONE
    var callBacks: GeneralVerifyOtpBSHCallBacks?= null
    var mobileNumber = ""
    var shouldVerifyOtp: Boolean? = null
    fun requestOtpForLogin(mobileNumber: String) {
        Log.i(TAG, "requestOtpForLogin for $mobileNumber: ")
        viewModelScope.launch {
            val req = OtpReq(mobileNumber)
            // Every state the use case emits, not just the final one, reaches the UI, so
            // collectors see the full sequence of states.
            otpUseCase.requestForOtp(req).collect {
                _otpResponse.emit(it)
            }
        }
    }

    fun requestOtpForAddPlate(mobileNumber: String) {
        Log.i(TAG, "requestOtpForLogin for $mobileNumber: ")
        viewModelScope.launch {
            plateUseCase.getOtp(OtpRequest(mobileNumber)).collect {
                _otpResponse.emit(it)
            }
        }
    }

    fun verifyOtpForEwanoCardManageFeature(otpCode: String) {
        Log.i(TAG, "verifyOtpForEwanoCardManageFeature: ")
        viewModelScope.launch {
            creditUseCase.verifyOtpCode(otpCode).collect {
                _otpVerifyForEwanoCardManage.emit(it)
            }
        }
    }

    fun verifyOtp(otpCode: String) {
        Log.d(TAG, "verifyOtp: ")
        viewModelScope.launch {
            passAuthUseCase.sendOtp(otpCode).collect {
                _otpVerify.emit(it)
                // Logs each emitted state's data payload as JSON.
                Log.i(TAG, "_otpResponse emitted : ${Gson().toJson(it.data)}}")
            }
        }
    }

    /**
     * Coroutines launched in viewModelScope are cancelled when the ViewModel is cleared, ending
     * any in-flight collection.
     */
    override fun onCleared() {
        Log.i(javaClass.simpleName, "onCleared: ")
        super.onCleared()
    }
}
