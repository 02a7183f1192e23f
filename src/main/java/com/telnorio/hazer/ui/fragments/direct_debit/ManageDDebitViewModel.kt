/*
 * Holds the state of the direct debit management screen: view mode, bank title and icon, formatted
 * expiry, on/off switch, and the results of status changes, deletion and a remote profile refresh.
 * checkState fills these from a contract the screen already holds, while getProfileToCheckState
 * refreshes them from the first direct debit in the remote profile. switchStats and deleteContract
 * collect use case flows and push each response into a nullable StateFlow, clearing it back to
 * null after final results. Information dialog content for the ddebit category is loaded when the
 * ViewModel is created.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.profile.DDebitStatus
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.SwitchContractStateReq
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.direct_debit.DDebitManageUseCase
import com.telnorio.hazer.core.domain.direct_debit.GetBankDetailUseCase
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase
import com.telnorio.hazer.core.domain.time.TimeUseCase
import com.telnorio.hazer.extension.getPersianDateTwoDigitYear
import com.telnorio.hazer.util.AppUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ManageDDebitViewModel @Inject constructor(
    private val timeUseCase: TimeUseCase,
    private val getBankDetailUseCase: GetBankDetailUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val dDebitManageUseCase: DDebitManageUseCase,
    private val getProfileUseCase: GetProfileFromRemoteUseCase,
    private val contentSharedUseCase: ContentSharedUseCase
) : ViewModel() {
    /**
     * Starts as an empty InformationDialogEntity and is replaced by the matching entry, or by a
     * new empty one when nothing matches.
     */
    private val _informationContent: MutableStateFlow<InformationDialogEntity> =
        MutableStateFlow(InformationDialogEntity())
    val informationContent: StateFlow<InformationDialogEntity> = _informationContent.asStateFlow()

    /**
     * Property initializers and init blocks run in source order, so this block must stay below
     * _informationContent, which getInformationContent writes to.
     */
    init {
        getInformationContent()
    }

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Active)
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()
    val expDateState: MutableStateFlow<String> = MutableStateFlow("")
    val bankTitle: MutableStateFlow<String> = MutableStateFlow("")
    val bankImageUrl: MutableStateFlow<String> = MutableStateFlow("")
    val switchState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val expDuration: MutableStateFlow<Int> = MutableStateFlow(0)
    val maxAmount: MutableStateFlow<Long> = MutableStateFlow(0)
    val bankCode: MutableStateFlow<String> = MutableStateFlow("")
    val id: MutableStateFlow<String> = MutableStateFlow("")

    private val _contractStatus: MutableStateFlow<ResponseState<Any>?> = MutableStateFlow(null)
    val contractStatus: StateFlow<ResponseState<Any>?> = _contractStatus.asStateFlow()

    val contractStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val _deleteContractState: MutableStateFlow<ResponseState<Any>?> = MutableStateFlow(null)
    val deleteContractState: StateFlow<ResponseState<Any>?> = _deleteContractState.asStateFlow()

    private val _profileDDebitState: MutableStateFlow<ResponseState<ProfileEntity>?> = MutableStateFlow(null)
    val profileDDebitState: StateFlow<ResponseState<ProfileEntity>?> = _profileDDebitState.asStateFlow()

    val profileData: MutableStateFlow<ProfileEntity?> = MutableStateFlow(null)

    fun getInformationContent(){
        Log.i("ManageDDebitViewModel", "getInfoContent: " )
        viewModelScope.launch {
            // Reads cached content only. find returns the first entry whose serviceCategory equals
            // ddebit, or null when the list is null or has no match.
            val result = contentSharedUseCase.getContentFromLocal().informationDialogEntities?.find {
                // An entry with a null serviceCategory does not match.
                it.serviceCategory ==  "ddebit"
            }
            Log.i("ManageDDebitViewModel", "getInfoContent -> targetContent: $result" )
            _informationContent.emit(result ?: InformationDialogEntity())
        }
    }

    private fun isExpired(expiry: String): Boolean {
        // A negative result from AppUtil.compareDates, given the expiry and the value of
        // getLastSTime, counts as expired. getLastSTime must not return null, because the !!
        // throws otherwise.
        val result = AppUtil.compareDates(expiry, timeUseCase.getLastSTime()!!) < 0
        Log.d("ManageDDebitViewModel", "isExpired: result: $result")
        return result
    }

    fun checkState(ddebitEntity: DirectDebitAttrEntity?) {
        if (ddebitEntity != null) {
            // Expiry is tested first, so an expired contract shows Renew whatever its status. A
            // contract that is not expired and is neither ACTIVE nor INACTIVE leaves viewState as
            // it was.
            if (isExpired(ddebitEntity.expiry)) _viewState.value = ViewState.Renew
            else if (ddebitEntity.status == DDebitStatus.ACTIVE ) _viewState.value = ViewState.Active
            else if (ddebitEntity.status == DDebitStatus.INACTIVE) _viewState.value = ViewState.Inactive
            calculateExpDate(ddebitEntity.expiry)
            getBankInfo(ddebitEntity.bankCode)
            // The switch follows status alone, so an expired ACTIVE contract shows Renew with the
            // switch on.
            switchState.value = ddebitEntity.status == DDebitStatus.ACTIVE
        } else {
            // A null entity leaves the bank, date and switch flows holding their earlier values.
            _viewState.value = ViewState.Inactive
        }
    }

    private fun getBankInfo(bankCode: String) {
        // An empty bank code leaves the previous title and icon in place.
        if (bankCode.isNotEmpty()) {
            bankTitle.value = getBankDetailUseCase.getTitle(bankCode)
            bankImageUrl.value = getBankDetailUseCase.getBankIconByCode(bankCode)
        }
    }

    private fun calculateExpDate(expDate: String) {
        expDateState.value = expDate.getPersianDateTwoDigitYear()
    }

    /**
     *  Change the status of the contract
     *
     *  id: Passed as an argument
     */
    fun switchStats(id: String, status: Boolean) {
        Log.i("ManageDDebitViewModel", "switchStats: called")
        viewModelScope.launch {
            // status false maps to INACTIVE and true to ACTIVE, and the same string decides the
            // switch value on success.
            val state = if (!status) "INACTIVE" else "ACTIVE"
            val r = SwitchContractStateReq(state)
            dDebitManageUseCase.changeContractStatus(id, r).collect {
                when (it) {
                    is ResponseState.Success -> {
                        // StateFlow drops a value equal to its current one, so resetting to null
                        // right after lets an identical later result register as a change.
                        _contractStatus.value = it
                        switchState.value = (state == "ACTIVE")
                        _contractStatus.value = null
                    }

                    is ResponseState.Error -> {
                        _contractStatus.value = it
                        // On failure switchState is left unchanged and contractStateFlow is
                        // inverted instead, for example false becomes true on the first error and
                        // false again on the second.
                        contractStateFlow.value = !contractStateFlow.value
                        _contractStatus.value = null
                    }

                    ResponseState.Loading -> {
                        // Loading stays set until a Success or Error replaces it.
                        _contractStatus.value = it
                    }
                }
            }
        }
    }

    fun deleteContract(id: String) {
        viewModelScope.launch {
            // Every emission, Loading included, is published and then cleared to null at once.
            dDebitManageUseCase.deleteContract(id).collect {
                _deleteContractState.value = it
                _deleteContractState.value = null
            }
        }
    }

    fun getProfileToCheckState() {
        // Runs on the IO dispatcher. Loading is set before the remote call starts, and each
        // profile emission is then handled in turn.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            Log.d("ManageDDebitViewModel", "getProfileToCheckState: called")
            _profileDDebitState.value = ResponseState.Loading
            getProfileUseCase.getProfileFromRemote().collect {
                // Only the first direct debit is used. With none, or with no data, the bank, date
                // and switch flows keep their old values.
                val ddebitState = it.data?.attributes?.directDebits?.firstOrNull()
                if ( ddebitState != null) {
                    getBankInfo(ddebitState.bankCode)
                    expDateState.value =
                        ddebitState.expiry.getPersianDateTwoDigitYear()
                    switchState.value = ddebitState.status == DDebitStatus.ACTIVE
                }
                // Publishing happens on the main dispatcher. profileData takes it.data even when
                // that is null, and the state is then cleared to null.
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _profileDDebitState.emit(it)
                    profileData.value = it.data
                    _profileDDebitState.value = null
                }
            }
        }
    }
}


private const val TAG = "ManageDDebitViewModel"
