/*
 * Passes OTP verification, OTP requests and OTP-confirmed credit transfers to their use cases and
 * republishes each result for the UI. Each method launches a coroutine in viewModelScope on the
 * context from ioDispatchersWithSupervisorJob, collects the use case's flow, and switches to the
 * main dispatcher for every emission. OTP results go out through shared flows, and the transfer
 * result is held in LiveData. The methods share no state, so they can be called in any order.
 */
package com.telnorio.hazer.ui.fragments.setting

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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AuthenticationOtpFragmentVM @Inject constructor(
    private val passAuthUseCase: PassAuthUseCase,
    private val otpUseCase: OtpUseCase,
    private val creditTransferUseCase: CreditTransferUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG = AuthenticationOtpFragmentVM::class.simpleName

    val showResendCodeButton = MutableLiveData(false)

    /**
     * Created with no replay, so a verification result emitted while nothing collects otpResponse
     * is dropped, not delivered later.
     */
    private val _otpResponse = MutableSharedFlow<ResponseState<Any>>()
    val otpResponse = _otpResponse.asSharedFlow()
    val otpCode = MutableStateFlow<String>("")

    private val _otpReq = MutableSharedFlow<ResponseState<Any?>>()
    val otpReq = _otpReq.asSharedFlow()
    /**
     * Unlike the shared flows, LiveData keeps the last transfer result, so an observer that
     * subscribes later still receives it.
     */
    private val _transferSubmitResp = MutableLiveData<ResponseState<TransferIdEntity>>()
    val transferSubmitResp: LiveData<ResponseState<TransferIdEntity>> = _transferSubmitResp

    fun sendOtp(otp : String) {
        Log.d(TAG, "sendOtp: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            passAuthUseCase.sendOtp(otp).collect { it ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    // Every state the use case emits is forwarded, not just the last, and emit
                    // suspends this loop until current subscribers take it.
                    _otpResponse.emit(it)
                }
                Log.i(
                    TAG,
                    "_otpResponse emitted : " + Gson().toJson(it.data) + "}"
                )
            }
        }
    }

    fun requestOtp(mobileNumber: String? = null) {
        Log.i(TAG, "requestOtp: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            val req = OtpReq(
                mobileNumber ?: otpUseCase.getMobileNumber() ?: ""
            )
            otpUseCase.requestForOtp(req).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _otpReq.emit(it)
                }
                Log.i(
                    TAG,
                    "_otpReq emitted : " + Gson().toJson(it.data) + "}"
                )
            }
        }
    }

    fun submitTransfer(otp: Int, transferSubmit: TransferSubmitRequest){

        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            creditTransferUseCase.submitCreditTransfer(otp,transferSubmit).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    // Setting value directly must happen on the main thread, which is why it runs
                    // inside withContext on the main dispatcher; each emitted state replaces the
                    // previous one.
                    _transferSubmitResp.value = it

                }
            }
        }

    }

}
