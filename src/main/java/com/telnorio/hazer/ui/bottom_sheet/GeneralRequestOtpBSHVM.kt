package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpReq
import com.telnorio.hazer.core.data.source.remote.apiModel.car.OtpRequest
import com.telnorio.hazer.core.domain.car.PlateUseCase
import com.telnorio.hazer.core.domain.otp.OtpUseCase
import com.telnorio.hazer.data.enums.FlowType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the bottom sheet's display text and flags, and turns OTP requests into a single stream of
 * response states.
 */
@HiltViewModel
class GeneralRequestOtpBSHVM @Inject constructor(
    private val otpUseCase: OtpUseCase,
    private val plateUseCase: PlateUseCase
) : ViewModel() {
    private val TAG: String = GeneralRequestOtpBSHVM::class.java.simpleName

    /**
     * No replay and no buffer, so a state emitted while nothing collects otpResponse is lost, and
     * emit suspends until every current collector has taken it. Collectors must subscribe before
     * calling requestOtpForLogin.
     */
    private val _otpResponse = MutableSharedFlow<ResponseState<Any?>>()
    val otpResponse: SharedFlow<ResponseState<Any?>> = _otpResponse.asSharedFlow()

//    cancelable flag to control user can cancel the bottom sheet or not
    val cancelableBottomSheet = MutableStateFlow<Boolean>(true)

//    this is the callback. it's for send the data and process back to the class that opened the bottom sheet
    var callBack: GeneralRequestOtpBSHCallBacks? = null
        set(value) {
            field = value
            Log.i(TAG, "callBack : ${value} ")
        }

//    request an otp, through the plate service for the PLATE flow and the otp service otherwise
    fun requestOtpForLogin(mobileNumber: String, fellow: FlowType) {
        Log.i(TAG, "requestOtpForLogin: ")
        // Each call starts its own coroutine, so overlapping calls interleave their states on the
        // same flow. viewModelScope cancels any pending request when the view model is cleared.
        viewModelScope.launch {
            // Every value other than PLATE goes to the otp service, so a newly added flow type
            // lands in the else branch by default.
            when (fellow) {
                FlowType.PLATE -> {
                    Log.d(TAG, "requestOtpForLogin: FlowType is PLATE then call opt request for add plate service")
                    // Every state the use case produces is forwarded in order, not only the final
                    // one, until its flow completes.
                    plateUseCase.getOtp(OtpRequest(mobileNumber)).collect {
                        _otpResponse.emit(it)
                    }
                }

                else -> {
                    val otpReq = OtpReq(mobileNumber)
                    otpUseCase.requestForOtp(otpReq).collect {
                        _otpResponse.emit(it)
                        Log.i(TAG, "requestOtpForLogin - _otpResponse emitted -> $it")
                    }
                }
            }
        }
    }

//    flow the bottom sheet was opened for
    var fellow: FlowType? = null
        set(value) {
            field = value
            Log.i(TAG, "fellow : $value ")
        }

    override fun onCleared() {
        Log.i(this.javaClass.simpleName, "onCleared: ")
        super.onCleared()
    }

//    title shown on the bottom sheet
    var bottomSheetTitle : String = ""
        set(value) {
            field = value
            Log.i(TAG, "bottomSheetTitle : $value ")
        }

//    description shown on the bottom sheet, every fellow can set its own
    var bottomSheetDescription : String = ""
        set(value) {
            field = value
            Log.i(TAG, "bottomSheetDescription : $value ")
        }

//    this is the phone number of user
    var userPhoneNumber: String = ""
        set(value) {
            field = value
            Log.i(TAG, "userPhoneNumber : $value ")
        }
}
