/*
 * Drives a passport request screen: two input flows gate the confirm button, and submit, confirm
 * and inquiry each publish their ResponseState to a separate shared flow. A successful submit
 * starts confirm with the returned id and the chosen balances, and a failed confirm schedules an
 * inquiry on the same id after three seconds. The commission hint, wage and page title are read
 * from the passport section of the config on every call. Construction loads the information dialog
 * content tagged "passport".
 */
package com.telnorio.hazer.ui.fragments.car.passport

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.PassportInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmitRequestBody
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmittedIdEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.car.ShayradUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class PassportFragmentVM @Inject constructor(
    private val config: ConfigSharedUseCase,
    private val contentSharedUseCase: ContentSharedUseCase,
    private val shayradUseCase: ShayradUseCase
) : ViewModel() {


    private val TAG: String = PassportFragmentVM::class.java.simpleName


    /**
     * Public and mutable so the view writes input straight into them; both start empty, so the
     * combined button flow starts false.
     */
    val nationalCodeData: MutableStateFlow<String> = MutableStateFlow("")
    val phoneNumberData: MutableStateFlow<String> = MutableStateFlow("")

    private val _informationContent: MutableStateFlow<InformationDialogEntity> =
        MutableStateFlow(InformationDialogEntity())
    val informationContent: StateFlow<InformationDialogEntity> =
        _informationContent.asStateFlow()


    /**
     * Only length is checked, not digits: "0012345678" with any non-empty phone gives true, while
     * a nine-character code gives false whatever the phone holds.
     */
    val isConfirmBtnCombineFlow = combine(
        nationalCodeData,
        phoneNumberData,
    ) { nationalCode, phoneNumber ->
        val isNationalCodeOk = nationalCode.length == 10
        Log.i(
            TAG,
            "isNationalCodeOk : $isNationalCodeOk"
        )
        Log.i(
            TAG,
            "isPhoneNumberOk : $phoneNumber"
        )
        isNationalCodeOk && phoneNumber.isNotEmpty()
    }


    /**
     * No replay is configured, so a state emitted while nothing collects is not delivered to a
     * later collector.
     */
    private val _passportSubmitFlow = MutableSharedFlow<ResponseState<ShayradSubmittedIdEntity>>()
    val passportSubmitFlow = _passportSubmitFlow.asSharedFlow()

    private val _passportConfirmFlow = MutableSharedFlow<ResponseState<PassportInquiryEntity>>()
    val passportConfirmFlow = _passportConfirmFlow.asSharedFlow()

    private val _passportInquiryFlow = MutableSharedFlow<ResponseState<PassportInquiryEntity>>()
    val passportInquiryFlow = _passportInquiryFlow.asSharedFlow()

    /**
     * Every call launches its own collection, so repeated calls run side by side and can
     * interleave emissions on the inquiry flow.
     */
    fun inquiry(id: String) {
        Log.i(TAG, "inquiry: ")
        viewModelScope.launch {
            shayradUseCase.inquiryPassport(id)
                .collect {
                    _passportInquiryFlow.emit(it)
                }
        }
    }

    /**
     * Private because it is only reached from a successful submit, which supplies both the id and
     * the balances.
     */
    private fun confirm(
        id: String,
        balances: ArrayList<String>,
    ) {
        Log.i(
            TAG,
            "confirm: id: $id balances: ${balances.joinToString()}"
        )
        viewModelScope.launch {
            shayradUseCase.confirmPassport(
                id = id,
                paymentConfirmUsedBalances = PaymentConfirmUsedBalances(
                    balances
                )
            )
                .collect {
                    // on a failed confirm, wait and then query the result
                    if (it is ResponseState.Error) {
                        // The delay suspends this collector, so the Error reaches the confirm flow
                        // only after the three seconds. Inquiry runs in a new coroutine, so its
                        // states and this Error are not ordered against each other.
                        delay(3000)
                        inquiry(id)
                    }
                    _passportConfirmFlow.emit(it)
                }
        }
    }

    fun submit(
        model: ShayradSubmitRequestBody,
        usedBalances: ArrayList<String>,
    ) {
        Log.i(
            TAG,
            "submit: model: $model"
        )
        viewModelScope.launch {
            shayradUseCase.submitPassport(model)
                .collect {
                    // Confirm is launched before the Success is emitted to observers. A null id
                    // becomes "" and is still sent to confirm. Loading and error states are only
                    // forwarded.
                    when (it) {
                        is ResponseState.Success -> confirm(
                            id = it.data?.id ?: "",
                            balances = usedBalances
                        )

                        else -> {}
                    }
                    _passportSubmitFlow.emit(it)
                }
        }
    }

    /**
     * Walks the passport config path again on every call, so a config refreshed in memory is
     * picked up on the next call.
     */
    fun getCommissionHintMessage(): String {
        val message = config.getConfigFromMemoryOrLocal()
            .configuration
            .coreServices
            .passport
            .config
            .passportCoreConfigInfo

        Log.i(
            TAG, "getCommissionHintMessage: $message"
        )

        return message
    }

    /**
     * Same config path as the hint message, returning the wage field as a Long.
     */
    fun getWage(): Long {
        val wage = config.getConfigFromMemoryOrLocal()
            .configuration
            .coreServices
            .passport
            .config
            .wage

        Log.i(
            TAG, "getWage: $wage"
        )

        return wage
    }

    private fun getDialogContentInfo() {
        Log.i(
            TAG, "getDialogContentInfo: "
        )

        viewModelScope.launch {
            // A null entity list and a list with no "passport" entry both end in a default
            // InformationDialogEntity, so observers always receive a value.
            contentSharedUseCase.getContentFromLocal()
                .informationDialogEntities
                ?.let { entities ->
                    val infoContent = entities.firstOrNull {
                        // A dialog entity with a null serviceCategory does not match and is
                        // skipped.
                        it.serviceCategory == "passport"
                    }

                    Log.i(
                        TAG,
                        "getDialogContentInfo -> targetContent: $infoContent"
                    )

                    _informationContent.emit(infoContent ?: InformationDialogEntity())
                } ?: _informationContent.emit(InformationDialogEntity())
        }
    }

    /**
     * Runs when the ViewModel is built, so informationContent starts as the default and is
     * replaced once local content loads.
     */
    init {
        getDialogContentInfo()
    }

    /**
     * Reads title directly from the passport section, one level above the config object used by
     * the hint and wage getters.
     */
    fun getPageTitle(): String {
        val title = config.getConfigFromMemoryOrLocal()
            .configuration
            .coreServices
            .passport
            .title

        Log.i(
            TAG, "getPageTitle: $title"
        )

        return title
    }

}
