/*
 * A view model for a driving-license inquiry screen. It holds the national code and phone number
 * as state flows and combines them into a confirm-button flag. It passes submit, confirm and
 * inquiry requests to ShayradUseCase. Each request runs on the IO dispatcher, collects the use
 * case's flow and re-emits every ResponseState on the main dispatcher into a shared flow the
 * screen observes. On creation it loads the information-dialog content, and its getters read
 * config values each time they are called.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.DrivingLicenseInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmitRequestBody
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmittedIdEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.car.ShayradUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DrivingLicenseFragmentVM @Inject constructor(
    private val config: ConfigSharedUseCase,
    private val contentSharedUseCase: ContentSharedUseCase,
    private val shayradUseCase: ShayradUseCase,
    internal val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val TAG: String = DrivingLicenseFragmentVM::class.java.simpleName

    val nationalCodeData = MutableStateFlow("")
    val phoneNumberData = MutableStateFlow("")

    /**
     * These shared flows have no replay or buffer, so a result emitted while nothing is collecting
     * is dropped rather than delivered later.
     */
    internal val _submitAnswer = MutableSharedFlow<ResponseState<ShayradSubmittedIdEntity>>()
    val submitAnswer = _submitAnswer.asSharedFlow()


    internal val _inquiryAnswer = MutableSharedFlow<ResponseState<DrivingLicenseInquiryEntity>>()
    val inquiryAnswer = _inquiryAnswer.asSharedFlow()

    internal val _confirmAnswer = MutableSharedFlow<ResponseState<DrivingLicenseInquiryEntity>>()
    val confirmAnswer = _confirmAnswer.asSharedFlow()


    private val _informationContent = MutableStateFlow(InformationDialogEntity())
    val informationContent = _informationContent.asStateFlow()


    /**
     * Recomputes on every change of either field, starting from the initial empty strings, so the
     * first value is false. Only the length of the national code is checked: "0012345678" passes,
     * while any 9 or 11 characters fail. The phone number passes with any non-empty text.
     */
    val isConfirmBtnCombineFlow = combine(nationalCodeData, phoneNumberData) { nCode, phone ->

        val nationalCodeValidity = nCode.length == 10
        Log.i(TAG, "isNationalCodeOk : $nationalCodeValidity")

        val phoneNumberValidity = phone.isNotEmpty()
        Log.i(TAG, "isPhoneNumberOk : $phone")

        nationalCodeValidity && phoneNumberValidity
    }

    fun submit(body: ShayradSubmitRequestBody) {
        Log.i(TAG, "submit: $body")
        // Each call starts a new coroutine, so repeated taps run overlapping requests that emit
        // into the same flow.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            shayradUseCase.submitDrivingLicense(body).collect {
                // Emission is switched to the main dispatcher so collectors in the screen receive
                // results on the UI thread.
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _submitAnswer.emit(it)
                }
            }
        }
    }


    fun confirm(id: String, paymentConfirmUsedBalances: PaymentConfirmUsedBalances) {
        Log.i(TAG, "confirm: ")

        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // The phone number is read from phoneNumberData at the moment confirm is called, so
            // the field must already hold the final value.
            shayradUseCase.confirmDrivingLicense(
                id,
                paymentConfirmUsedBalances,
                phoneNumberData.value
            ).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _confirmAnswer.emit(it)
                }
            }
        }
    }

    fun inquiry(id: String) {
        Log.i(TAG, "inquiry: ")

        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            shayradUseCase.inquiryDrivingLicense(
                id
            ).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _inquiryAnswer.emit(it)
                }

            }

        }

    }

    /**
     * Runs once per view model instance, so the dialog content is loaded before the screen can ask
     * for it.
     */
    init {
        getDialogContentInfo()
    }

    private fun getDialogContentInfo() {

        Log.i(TAG, "getDialogContentInfo: ")
        viewModelScope.launch {

            // If the local list is null, or if it has no entry whose serviceCategory is
            // "drivingLicense", an empty InformationDialogEntity is emitted. Otherwise the first
            // matching entry is emitted.
            contentSharedUseCase.getContentFromLocal().informationDialogEntities?.let { list ->
                val informationContent =
                    list.find { informationDialogEntity ->
                        informationDialogEntity.serviceCategory == "drivingLicense"
                    }
                Log.i(TAG, "getDialogContentInfo -> targetContent: $informationContent")
                _informationContent.emit(informationContent ?: InformationDialogEntity())
            } ?: _informationContent.emit(InformationDialogEntity())
        }


    }

    /**
     * Reads through getConfigFromMemoryOrLocal on every call and keeps no copy here.
     */
    fun getCommissionHintMessage(): String {
        val commissionHintMessage =
            config.getConfigFromMemoryOrLocal().configuration.coreServices.drivingLicense.config.drivingLicenseInfo
        Log.i(TAG, "getCommissionHintMessage: $commissionHintMessage")
        return commissionHintMessage
    }

    fun getWage(): Long {
        val wage =
            config.getConfigFromMemoryOrLocal().configuration.coreServices.drivingLicense.config.wage
        Log.i(TAG, "getWage: $wage")
        return wage
    }

    fun getPageTitle(): String {
        val pageTitle =
            config.getConfigFromMemoryOrLocal().configuration.coreServices.drivingLicense.title
        Log.i(TAG, "getPageTitle: $pageTitle")
        return pageTitle
    }


}
