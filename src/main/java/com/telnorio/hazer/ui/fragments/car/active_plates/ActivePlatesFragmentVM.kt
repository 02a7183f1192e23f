/*
 * Backs the active plates screen. The fragment writes the national code and phone number into two
 * public state flows, and these are combined into a flag that enables the confirm button. The
 * dialog content is loaded once from local content when the ViewModel is created, and the title,
 * wage and hint text are read from config on each call. submitAndConfirm chains three calls:
 * submit, then confirm with the returned id, then inquiry after a pause if confirm fails. Their
 * results reach the UI through two shared flows.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car.ShayradActivePlateInquiryEntity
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class ActivePlatesFragmentVM @Inject constructor(
    private val shayradUseCase: ShayradUseCase,
    private val config: ConfigSharedUseCase,
    private val contentSharedUseCase: ContentSharedUseCase,
) : ViewModel() {



    private val TAG = ActivePlatesFragmentVM::class.java.simpleName

    /**
     * Public and mutable so the fragment can push input directly. Both flows start at "", so the
     * combined button flag starts false.
     */
    val nationalCodeData: MutableStateFlow<String> = MutableStateFlow("")
    val phoneNumberData: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Starts as an empty entity until getDialogContentInfo emits. As a StateFlow it replays the
     * latest value to late collectors.
     */
    private val _informationContent = MutableStateFlow(InformationDialogEntity())
    val informationContent = _informationContent.asStateFlow()

    /**
     * Has no replay or buffer, so anything emitted while no collector is active is dropped.
     */
    private val _confirmResponse = MutableSharedFlow<ResponseState<ShayradActivePlateInquiryEntity>>()
    val confirmResponse = _confirmResponse.asSharedFlow()
    /**
     * Receives only Loading and Error from the submit call. A successful submit moves on to
     * confirm instead of being emitted here.
     */
    private val _submitResponse = MutableSharedFlow<ResponseState<ShayradSubmittedIdEntity>>()
    val submitResponse = _submitResponse.asSharedFlow()


    init {
        // Runs once per ViewModel instance, so the dialog content survives configuration changes.
        getDialogContentInfo()
    }


    fun inquiry(){

    }



    private fun getDialogContentInfo() {
        Log.i(TAG, "getDialogContentInfo: ")
        viewModelScope.launch {
            val globalContents = contentSharedUseCase.getContentFromLocal()
            // Emits the default entity when the list is null or no entry matches. If several
            // entries share the category, the first one wins.
            globalContents.informationDialogEntities?.let { informationDialogEntities ->
                val targetContent = informationDialogEntities.firstOrNull { it.serviceCategory == "activePlates" }
                Log.i(TAG, "getDialogContentInfo -> targetContent: $targetContent")
                _informationContent.emit(targetContent ?: InformationDialogEntity())
            } ?: _informationContent.emit(InformationDialogEntity())
        }
    }



    /**
     * Only the length of the national code is checked, not its digits. For example, "0012345678"
     * with any non-empty phone gives true, and a 9-character code gives false.
     */
    val isConfirmBtnCombineFlow: Flow<Boolean> =
        nationalCodeData.combine(
            phoneNumberData
        ) { nCode: String, phone: String ->

            val isNationalCodeOk = nCode.length == 10
            Log.i(TAG, "isNationalCodeOk : $isNationalCodeOk")
            Log.i(TAG, "isPhoneNumberOk : $phone")
            isNationalCodeOk && phone.isNotEmpty()
        }



    fun getCommissionHintMessage(): String {
        // Reads the config again on every call, because nothing is cached in this ViewModel.
        val commissionHintMsg = config.getConfigFromMemoryOrLocal().configuration.coreServices.activePlates.config.activePlatesInfo
        Log.i(TAG, "getCommissionHintMessage: $commissionHintMsg")
        return commissionHintMsg
    }
    fun getWage(): Long {

        val wage = config.getConfigFromMemoryOrLocal().configuration.coreServices.activePlates.config.wage
        Log.i(TAG, "getWage: $wage")
        return wage
    }
    fun getPageTitle(): String {
        val pageTitle = config.getConfigFromMemoryOrLocal().configuration.coreServices.activePlates.title
        Log.i(TAG, "getPageTitle: $pageTitle")
        return pageTitle
    }

    /**
     * usedBalances is passed only to the confirm step.
     */
    fun submitAndConfirm(
        submitRequestBody: ShayradSubmitRequestBody,
        usedBalances: PaymentConfirmUsedBalances,
    ) {
        viewModelScope.launch {
            // The nested collect calls run in sequence, so the confirm and inquiry calls finish
            // before the submit flow is collected further.
            shayradUseCase.submitActivePlate(submitRequestBody).collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        _submitResponse.emit(state)
                    }
                    is ResponseState.Error -> {
                        _submitResponse.emit(state)
                    }
                    is ResponseState.Success -> {
                        // A Success with null data or a null id still goes on to confirm, using ""
                        // as the id.
                        val id = state.data?.id ?: ""
                        shayradUseCase.confirmActivePlate(id, usedBalances)
                            .collect {
                                // Loading states from confirm are ignored, so the UI gets no
                                // loading signal during the confirm phase.
                                when(it){
                                    is ResponseState.Success -> _confirmResponse.emit(it)
                                    is ResponseState.Error -> {
                                        // A failed confirm is followed, after a pause, by an inquiry of the plate
                                        delay(3000)
                                        // Inquiry results are emitted on confirmResponse, so the
                                        // observer cannot tell a direct confirm result from an
                                        // inquiry result.
                                        shayradUseCase.inquiryActivePlate(id).collect { inquiryResult ->
                                            when (inquiryResult) {
                                                is ResponseState.Success -> _confirmResponse.emit(inquiryResult)
                                                is ResponseState.Error -> _confirmResponse.emit(inquiryResult)
                                                else -> {}
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            }




                    }

                }
            }
        }
    }
}
