/*
 * Backs a credit-transfer bottom sheet. It loads transfer info for a mobile number and national
 * code, requests an OTP and submits the transfer with that OTP. Each action launches a coroutine
 * in viewModelScope that collects a use-case flow and republishes every ResponseState it emits.
 * Info and submit results go to LiveData, which keeps the latest state for observers. OTP results
 * go to a SharedFlow that keeps no past values.
 */
package com.telnorio.hazer.ui.bottom_sheet

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferIdEntity
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferInfoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.auth.OtpReq
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferSubmitRequest
import com.telnorio.hazer.core.domain.credit_transfer.CreditTransferUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.core.domain.otp.OtpUseCase
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class CreditTransferInfoBottomSheetVm @Inject constructor(
    private val creditTransferUseCase: CreditTransferUseCase,
    private val otpUseCase: OtpUseCase,
    private val generalUseCase: GeneralUseCase
) : ViewModel() {
    private val TAG = CreditTransferInfoBottomSheetVm::class.java.simpleName

    private val _transferInfoResp = MutableLiveData<ResponseState<TransferInfoEntity>>()
    val transferInfoResp: LiveData<ResponseState<TransferInfoEntity>> = _transferInfoResp

    /**
     * Each call starts a separate collection and earlier ones are not cancelled, so overlapping
     * calls all write into the same LiveData.
     */
    fun getTransferInfo(mobileNumber: String, nationalCode: String) {
        viewModelScope.launch {
            creditTransferUseCase.getTransferInfo(mobileNumber, nationalCode)
                .collect {
                    // Setting value directly works because viewModelScope runs on the main
                    // dispatcher.
                    _transferInfoResp.value = it
                }
        }
    }

    private val _transferSubmitResp = MutableLiveData<ResponseState<TransferIdEntity>>()
    val transferSubmitResp: LiveData<ResponseState<TransferIdEntity>> = _transferSubmitResp

    /**
     * The OTP is passed as an Int beside the request body, so any leading zeros in the typed code
     * are lost before it reaches the use case.
     */
    fun submitTransfer(otp: Int, transferSubmit: TransferSubmitRequest) {
        viewModelScope.launch {
            creditTransferUseCase.submitCreditTransfer(otp, transferSubmit)
                .collect {
                    _transferSubmitResp.value = it
                }
        }
    }

    /**
     * Read from generalUseCase on every access rather than cached, so it reflects the current
     * stored number.
     */
    val mobileNumber: String
        get() = generalUseCase.phoneNumber

    /**
     * With no replay and no buffer, an emission reaches only collectors active at that moment, and
     * a result emitted while nothing collects is lost.
     */
    private val _otpReq = MutableSharedFlow<ResponseState<*>>()
    val otpReq = _otpReq.asSharedFlow()

    fun requestOtp(mobileNumber: String) {
        Log.i(TAG, "requestOtp: ")
        viewModelScope.launch {
            otpUseCase.requestForOtp(OtpReq(mobileNumber))
                .collect {
                    // emit suspends until every active subscriber has taken the value, so the log
                    // below runs only after delivery.
                    _otpReq.emit(it)
                    Log.i(TAG, "_otpReq emitted : ${Gson().toJson(it.data)}}")
                }
        }
    }
}
