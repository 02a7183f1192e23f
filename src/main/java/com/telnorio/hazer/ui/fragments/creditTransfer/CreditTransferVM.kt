/*
 * Backs a credit-transfer screen. It keeps the national code, mobile number and amount inputs as
 * state flows, and combines them into a flag that enables the button. It fetches transfer info for
 * the current inputs, then submits the transfer with an OTP. Both network results are posted to
 * LiveData on the main dispatcher. At construction it also loads the locally stored
 * information-dialog content for the "welfareTransfer" category into a StateFlow.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferIdEntity
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferInfoEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferSubmitRequest
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.credit_transfer.CreditTransferUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase
import com.telnorio.hazer.extension.getEnglishNumber
import com.telnorio.hazer.util.view.ValidationUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CreditTransferVM @Inject constructor(
    private val creditTransferUseCase: CreditTransferUseCase,
    private val generalUseCase: GeneralUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val contentSharedUseCase: ContentSharedUseCase
) : ViewModel() {
    private val TAG = CreditTransferVM::class.java.simpleName
    /**
     * Each input starts as an empty string, so the combined flag has a value to work from before
     * any edit.
     */
    val nationalCodeState = MutableStateFlow("")
    val mobileNumberState = MutableStateFlow("")
    val amountState = MutableStateFlow("")

    /**
     * Emits when collected and again after any input changes. The national code is checked by the
     * util-package ValidationUtil and the mobile by the imported util.view one. The amount is only
     * required to be non-empty, so "0" passes.
     */
    val buttonState = combine(nationalCodeState, mobileNumberState, amountState) { nationalCode, mobile, amount ->
        Log.i(TAG, "nationalCode: $nationalCode mobile: $mobile amount: $amount")
        Log.i(TAG, "is valid? nationalCode: ${com.telnorio.hazer.util.ValidationUtil.isValidNationalCode(nationalCode)} mobile: ${ValidationUtil.isValidMobileNumber(mobile)} amount: ${amount.isNotEmpty()}")
        com.telnorio.hazer.util.ValidationUtil.isValidNationalCode(nationalCode) &&
                ValidationUtil.isValidMobileNumber(mobile) &&
                amount.isNotEmpty()
    }

    private val _transferInfoResp = MutableLiveData<ResponseState<TransferInfoEntity>>()
    val transferInfoResp: LiveData<ResponseState<TransferInfoEntity>> = _transferInfoResp

    fun getTransferInfo() {
        // Each call starts its own coroutine, so overlapping calls can run in parallel. All of
        // them write to the same LiveData, and the last emission to arrive is the one observers
        // see.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // Inputs are read once at launch, so edits made while the request is in flight do not
            // affect it. The national code is passed through getEnglishNumber before it is sent.
            val mobile = com.telnorio.hazer.util.ValidationUtil.removeZeroIfNeeded(mobileNumberState.value)
            val userLegal = nationalCodeState.value.getEnglishNumber()
            creditTransferUseCase.getTransferInfo(mobileNumber = mobile, nationalCode = userLegal)
                .collect { response ->
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _transferInfoResp.value = response
                    }
                }
        }
    }

    /**
     * Returns the phone number held by the general use case, not the mobile number entered on this
     * screen.
     */
    fun getMobileNumber(): String {
        return generalUseCase.phoneNumber
    }

    private val _transferSubmitResp = MutableLiveData<ResponseState<TransferIdEntity>>()
    val transferSubmitResp: LiveData<ResponseState<TransferIdEntity>> = _transferSubmitResp

    /**
     * The OTP and request are forwarded unchanged, with no validation here. Each call starts a new
     * collection whose states replace earlier ones in transferSubmitResp.
     */
    fun submitTransfer(otp: Int, transferSubmit: TransferSubmitRequest) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            creditTransferUseCase.submitCreditTransfer(otp = otp, transferSubmit = transferSubmit)
                .collect { response ->
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _transferSubmitResp.value = response
                    }
                }
        }
    }

    private val _informationContent = MutableStateFlow(InformationDialogEntity())
    val informationContent = _informationContent.asStateFlow()
    private fun getInformationContent() {
        Log.i(TAG, "getInfoContent: ")
        // Runs in viewModelScope without an explicit dispatcher. If entries exist but none
        // matches, for example only "loan" entries, the default empty entity is emitted.
        viewModelScope.launch {
            contentSharedUseCase.getContentFromLocal().informationDialogEntities?.let { entities ->
                val targetContent = entities.firstOrNull {
                    // An entry whose serviceCategory is null does not match.
                    it.serviceCategory == "welfareTransfer"
                }
                Log.i(TAG, "getInfoContent -> targetContent: $targetContent")
                _informationContent.emit(targetContent ?: InformationDialogEntity())
            } ?: withContext(coroutineDispatchers.mainDispatchers()) {
                // No dialog entries stored locally: fall back to an empty entity
                _informationContent.emit(InformationDialogEntity())
            }
        }
    }
    /**
     * Init blocks run in declaration order, so _informationContent is already set up when this
     * runs and informationContent has a value from construction on.
     */
    init {
        getInformationContent()
    }
}
