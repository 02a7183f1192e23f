/*
 * Holds the state of the direct debit contract setup screen: the chosen contract info with its
 * amount and expiry options, the selected amount and the selected expiry in days.
 * prepareForActivateState, prepareForEditState and getContractInfoByBankCode all go through
 * updateContractInfo, which sets the selected amount and days first and the contract info last.
 * The bank code, the expiry option list and the formatted expiry date are then derived by eager
 * flows. activateContract, renewContract and updateContract read those current values to build
 * requests and publish each response in their own state flow. Contract info should be loaded
 * before a request, since the bank code is empty until then. Info dialog content loads at
 * construction, and profile status is fetched on demand.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.ExpiryDateEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.ActivateContractEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.ContractDetailEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitContractEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DirectDebitState
import com.telnorio.hazer.core.data.source.entity.direct_debit.UpdateContractEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.ActivateContractReq
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.UpdateContractReq
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.direct_debit.ActivateContractUseCase
import com.telnorio.hazer.core.domain.direct_debit.DDebitVerificationErrorUseCase
import com.telnorio.hazer.core.domain.direct_debit.DirectDebitStatusUseCase
import com.telnorio.hazer.core.domain.direct_debit.GetContractInfoUseCase
import com.telnorio.hazer.core.domain.time.TimeUseCase
import com.telnorio.hazer.core.util.toLongValueOfPrice
import com.telnorio.hazer.extension.getPersianDateTwoDigitYear
import com.telnorio.hazer.util.AppUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ContractConfigurationViewModel @Inject constructor(
    private val getContractInfoUseCase: GetContractInfoUseCase,
    internal val timeUseCase: TimeUseCase,
    private val activateContractUseCase: ActivateContractUseCase,
    private val contentSharedUseCase: ContentSharedUseCase,
    private val directDebitStatusUseCase: DirectDebitStatusUseCase,
    private val errorUseCase: DDebitVerificationErrorUseCase,
) : ViewModel() {
    // Information to display and pass through fragments and dialogs
    private val _contractInfoState = MutableStateFlow<DirectDebitContractEntity?>(null)
    val contractInfoState:StateFlow<DirectDebitContractEntity?> = _contractInfoState.asStateFlow()

    // Internal state to hold the selected amount and max duration
    val expiryDaysState = MutableStateFlow(0)
    /**
     * Holds the amount as a display string; requests parse it with toLongValueOfPrice, and it
     * starts empty.
     */
    val selectedAmount = MutableStateFlow("")
    /**
     * Takes the contract's bankName, or an empty string when there is no contract; it is started
     * eagerly, so .value stays current for the request builders even with no collector.
     */
    val bankCodeState: StateFlow<String> = _contractInfoState.map { it?.bankName ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Recomputed only when the contract info changes, not when expiryDaysState changes; it sets
     * the isSelected flags on the contract's own option objects and re-emits that same list.
     */
    val expiryDateList : StateFlow<List<ExpiryDateEntity>?> = _contractInfoState
        .map { info->
            val list = info?.expiryDate
            // Example: for options of 30, 90 and 180 days with none selected, 30 is selected; if
            // one is already selected and expiryDaysState is 90, only 90 ends up selected.
            val selectedDate = list?.firstOrNull { it.isSelected }

            // Keep one option selected: the first one by default, or the one matching the chosen duration
            if(list != null) {
                if (selectedDate == null) {
                    list.firstOrNull()?.isSelected = true
                } else {
                    // When the days are still 0, the existing selection is kept as it is.
                    if(expiryDaysState.value > 0) {
                        list.forEach { expiryDate ->
                            expiryDate.isSelected = expiryDate.days == expiryDaysState.value
                        }
                    }
                }
            }
            list
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Each change of days gives the base date from getLastSTime plus that many days, formatted as
     * a Persian date with a two-digit year; 0 days gives the base date itself. A null base date
     * throws here.
     */
    val expiryContractState: StateFlow<String> = expiryDaysState.map { expDays ->
        Log.d("ContractConfigurationVM", "expiryContractState: called")
        val expDate = timeUseCase.getLastSTime()
        AppUtil.addDaysToDate(expDate!!, expDays).getPersianDateTwoDigitYear()
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    // Resources and responses from the respository
    internal val _activateContractURLState:MutableStateFlow<ResponseState<ActivateContractEntity>?> = MutableStateFlow(null)
    /**
     * Read-only views of the three response states; their mutable sources are internal.
     */
    val activateContractURLState = _activateContractURLState.asStateFlow()

    internal val _renewContractURLState = MutableStateFlow<ResponseState<ActivateContractEntity>?>(null)
    val renewContractURLState = _renewContractURLState.asStateFlow()

    internal val _updateContractState:MutableStateFlow<ResponseState<UpdateContractEntity>?> = MutableStateFlow(null)
    val updateContractState = _updateContractState.asStateFlow()


    /**
     * Sets the flags on the current list objects without emitting, so observers see the change
     * only when they read the list again. Example: with 90 days, only the 90-day option is
     * selected; with 0 or less, only the first option is.
     */
    fun resetExpList(){
        Log.i("ContractConfigurationVM", "resetExpList: called while duration is ${expiryDaysState.value}")
        if(expiryDaysState.value > 0){
            expiryDateList.value?.forEach { expiryDate ->
                expiryDate.isSelected = expiryDate.days == expiryDaysState.value
            }
        } else {
            expiryDateList.value?.forEachIndexed { index, expiryDate ->
                expiryDate.isSelected = index == 0
            }
        }

    }

    //region Contract Information
    // get a contract info from the repository
    private fun updateContractInfo(bankCode:String? = null, maxAmount:Long = 0L, maxDurationDays:Int = -1){
        Log.i("ContractConfigurationVM", "updateContractInfo: called and bankCode is $bankCode and maxDaysDuration $maxDurationDays")
        // The block below sets selectedAmount and expiryDaysState before its result is assigned,
        // so the expiry list mapping sees the new days when the contract arrives. A null lookup
        // result clears the contract info.
        _contractInfoState.value = if (!bankCode.isNullOrEmpty()) {
            getContractInfoUseCase.getInfo(bankCode)?.let { contract ->
                selectedAmount.value = contract.amountList?.last()?.value.toString()
                Log.d("ContractConfigurationVM", "updateContractInfo: selected amount : ${selectedAmount.value}")

                // Example: maxAmount 5000000 matches an option whose value is "5000000", which is
                // then selected and flagged alone. With no match, the last-option default and the
                // existing flags stay.
                if(maxAmount > 0){
                    val selectedAmount = contract.amountList?.firstOrNull { it.value == maxAmount.toString() }
                    if(selectedAmount != null){
                        // The local selectedAmount shadows the property, so the property is
                        // reached through the qualified this.
                        this@ContractConfigurationViewModel.selectedAmount.value = selectedAmount.value.toString()
                        contract.amountList?.forEach { amount ->
                            amount.isSelected = amount.value == maxAmount.toString()
                        }
                    }
                }

                // A negative maxDurationDays, such as the default -1, means no requested duration,
                // so the first expiry option is taken. An empty expiryDate list leaves
                // expiryDaysState unchanged.
                if(maxDurationDays < 0) {
                    contract.expiryDate?.firstOrNull()?.days?.let { expiryDaysState.value = it }
                }else{
                    // If no option has exactly maxDurationDays, expiryDaysState keeps its previous
                    // value.
                    contract.expiryDate
                        ?.firstOrNull { it.days == maxDurationDays }
                        ?.days?.let { expiryDaysState.value = it }
                }

                contract
            }
        } else {
            // Without a bank code the first contract info is used, and maxAmount is not applied in
            // this branch.
            getContractInfoUseCase.getFirstInfo()?.also {
                selectedAmount.value = it.amountList?.last()?.value.toString()
                Log.d("ContractConfigurationVM", "updateContractInfo: selected amount is ${selectedAmount.value}")

                if(maxDurationDays < 0) {
                    it.expiryDate?.firstOrNull()?.days?.let { expiryDaysState.value = it }
                }else{
                    it.expiryDate
                        ?.firstOrNull { it.days == maxDurationDays }
                        ?.days?.let { expiryDaysState.value = it }
                }
            }
        }
    }

    // call seek and update for a contract info
    fun getContractInfoByBankCode(bankCode:String){
        // Uses the default amount and duration, giving the last amount option and the first expiry
        // option.
        updateContractInfo(bankCode = bankCode)
    }

    fun updateAmount(amount:String){
        selectedAmount.value = amount
    }

    fun selectedAmountValue(): String = selectedAmount.value

    fun updateExpiryDaysState(expiryDays:Int){
        expiryDaysState.value = expiryDays
    }
    fun getExpDays():Int{
        return expiryDaysState.value
    }

    /**
     * Activation starts from the first available contract info.
     */
    fun prepareForActivateState(){
        updateContractInfo()
    }

    /**
     * Editing restores the contract's bank and, when they match an option, its amount and
     * duration.
     */
    fun prepareForEditState(bankCode:String,maxAmount:Long,maxDurationDays:Int = -1){
        updateContractInfo(bankCode,maxAmount,maxDurationDays)
    }
    //endregion

    //region  Direct Debit Request
    fun activateContract(){
        viewModelScope.launch {
            // The amount is parsed at launch time, so edits made after this call do not affect
            // this request.
            val amount = selectedAmount.value.toLongValueOfPrice()
            // The redirect URL joins a fixed prefix with the use case's result for a
            // ContractDetailEntity holding the same bank code, amount and expiry as the request.
            val req = ActivateContractReq(
                maxDailyAmount = amount,
                bankCode = bankCodeState.value,
                expiry = expiryDaysState.value,
                redirectUrl = "prefix:ewano://app/ddebit/"+activateContractUseCase.createDDebitRedirect(
                    ContractDetailEntity(
                        bankCode = bankCodeState.value,
                        maxDailyAmount = amount,
                        expiry = expiryDaysState.value
                    )
                )
            )
            // Each response is published and then reset to null, so the state is empty again
            // between responses.
            activateContractUseCase.activateContract(req).collect{
                _activateContractURLState.value = it
                _activateContractURLState.value = null
            }
        }
    }

    /**
     * Same request as activateContract, except that the redirect detail is marked isRenew and
     * responses go to the renew state.
     */
    fun renewContract(){
        Log.i("ContractConfigurationVM", "renewContract: for bank ${bankCodeState.value} and duration ${expiryDaysState.value} days")
        viewModelScope.launch {
            val amount = selectedAmount.value.toLongValueOfPrice()
            val req = ActivateContractReq(
                maxDailyAmount = amount,
                bankCode = bankCodeState.value,
                expiry = expiryDaysState.value,
                redirectUrl = "prefix:ewano://app/ddebit/"+activateContractUseCase.createDDebitRedirect(
                    ContractDetailEntity(
                        bankCode = bankCodeState.value,
                        maxDailyAmount = amount,
                        expiry = expiryDaysState.value,
                        isRenew = true
                    )
                )
            )
            activateContractUseCase.activateContract(req).collect{
                _renewContractURLState.emit(it)
                _renewContractURLState.emit(null)
            }
        }
    }

    /**
     * The update request carries no bank code and uses id both in the redirect detail, marked
     * isEdit, and in the call. Its state is not reset, so the last response stays visible.
     */
    fun updateContract(id:String){
        Log.i("ContractConfigurationVM", "updateContract: $id")
        viewModelScope.launch {
            val amount = selectedAmount.value.toLongValueOfPrice()
            Log.i("ContractConfigurationVM", "updateContract: $amount & ${selectedAmount.value}")
            val req = UpdateContractReq(
                maxDailyAmount = amount,
                expiry = expiryDaysState.value,
                redirectUrl = "prefix:ewano://app/ddebit/"+activateContractUseCase.createDDebitRedirect(
                    ContractDetailEntity(
                        id = id,
                        bankCode = bankCodeState.value,
                        maxDailyAmount = amount,
                        expiry = expiryDaysState.value,
                        isEdit = true
                    )
                )
            )
            activateContractUseCase.updateContract(req, id = id).collect{
                _updateContractState.value = it
            }
        }
    }
    //endregion

    //region Information
    private val _informationContent = MutableStateFlow(InformationDialogEntity())
    val informationContent = _informationContent.asStateFlow()

    /**
     * The init block sits after _informationContent, so that property is set before
     * loadInformationContent emits to it.
     */
    init{
        loadInformationContent()
    }

    /**
     * Picks the first local dialog entry whose serviceCategory is "ddebitActivation", and falls
     * back to an empty InformationDialogEntity when the list is null or has no match.
     */
    fun loadInformationContent(){
        Log.i("ContractConfigurationVM", "getInfoContent: ")
        viewModelScope.launch {
            val targetContent = contentSharedUseCase.getContentFromLocal().let { content->
                content.informationDialogEntities?.firstOrNull {
                    it.serviceCategory == "ddebitActivation"
                }
            }
            Log.i("ContractConfigurationVM", "getInfoContent -> targetContent: $targetContent")
            _informationContent.emit(targetContent ?: InformationDialogEntity())
        }
    }
    //endregion


    //region ProfileStatus
    fun getErrorMessage(code:String):String{
        Log.i("ContractConfigurationVM", "getErrorMessage: called with $code")
        // Returns the use case's message for the code unchanged, only logging it.
        return errorUseCase.getError(code).also {
            Log.d("ContractConfigurationVM", "getErrorMessage: msg is : $it")
        }
    }

    /**
     * Null until getState completes and again after removeProfileStatus.
     */
    val profileStatus = MutableStateFlow<DirectDebitState?>(null)
    /**
     * Only the first value of the status flow is taken, and later emissions are ignored.
     */
    fun getState(){
        Log.i("ContractConfigurationVM", "getState: called")
        viewModelScope.launch {
            directDebitStatusUseCase.getStatus().let { flow->
                profileStatus.value = flow.first()
            }
        }
    }
    /**
     * Returns the status to null, as it is before any getState call.
     */
    fun removeProfileStatus(){
        profileStatus.value = null
    }
    //endregion
}


private const val TAG = "ContractConfigurationVM"
