/*
 * Drives the one-time-code step of a credit transfer: requesting a code, verifying an entered
 * code, and submitting the transfer. Each public method launches a coroutine in viewModelScope on
 * the dispatcher from ioDispatchersWithSupervisorJob. It collects the matching use-case flow there
 * and switches to the main dispatcher to publish every response state. Requests and verifications
 * are published through shared flows with no replay, so the screen must already be collecting
 * before it calls them. The submit result is held in LiveData, so observers that attach later
 * still receive the latest result.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferIdEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpReq
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferSubmitRequest
import com.telnorio.hazer.core.domain.credit_transfer.CreditTransferUseCase
import com.telnorio.hazer.core.domain.otp.OtpUseCase
import com.telnorio.hazer.core.domain.setting.PassAuthUseCase
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class OtpCreditTransferVM @Inject constructor(
    private val passAuthUseCase: PassAuthUseCase,
    private val otpUseCase: OtpUseCase,
    private val creditTransferUseCase: CreditTransferUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG = OtpCreditTransferVM::class.simpleName

    /**
     * Public and mutable so the UI can toggle it directly; it starts as false.
     */
    val showResendCodeButton: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _otpResponse = MutableSharedFlow<ResponseState<Any>>()
    val otpResponse: SharedFlow<ResponseState<Any>> = _otpResponse.asSharedFlow()
    /**
     * Holds the entered code as state, so it always has a current value, starting from an empty
     * string.
     */
    val otpCode = MutableStateFlow("")

    private val _otpReq = MutableSharedFlow<ResponseState<*>>()
    val otpReq: SharedFlow<ResponseState<*>> = _otpReq.asSharedFlow()

    private val _transferSubmitResp = MutableLiveData<ResponseState<TransferIdEntity>>()
    val transferSubmitResp: LiveData<ResponseState<TransferIdEntity>> = _transferSubmitResp


    fun sendOtp(otp: String) {
        Log.d(TAG, "sendOtp: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            passAuthUseCase.sendOtp(otp).collect { response ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    // With no replay or buffer, emit drops the value when nobody is collecting;
                    // otherwise it suspends until collectors receive it.
                    _otpResponse.emit(response)
                    Log.i(TAG, "_otpResponse emitted : ${Gson().toJson(response.data)}}")
                }
            }
        }
    }

    fun requestOtp(mobileNumber: String) {
        Log.i(TAG, "requestOtp: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // Wraps the raw number in the request body that the OTP use case takes.
            val req = OtpReq(mobileNumber)
            otpUseCase.requestForOtp(req).collect { response ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _otpReq.emit(response)
                    Log.i(TAG, "_otpReq emitted : ${Gson().toJson(response.data)}}")
                }
            }
        }
    }

    // submit transfer credit
    fun submitTransfer(otp: Int, transferSubmit: TransferSubmitRequest) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            creditTransferUseCase.submitCreditTransfer(otp, transferSubmit).collect { response ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    // Assigning value directly is only allowed on the main thread, which is why
                    // this runs inside the main-dispatcher context.
                    _transferSubmitResp.value = response
                }
            }
        }
    }
}
