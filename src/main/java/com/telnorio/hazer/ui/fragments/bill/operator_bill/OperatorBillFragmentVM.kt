/*
 * ViewModel for the operator bill screen. It exposes state flows for the information dialog
 * content, the operator list and the paged bill history, and shared flows for one-off inquiry and
 * removal results. At construction, property initializers and the two init blocks run in textual
 * order: the operator list is filled synchronously, then loading of the dialog content is
 * launched. inquiryBill, getBillsHistory and removeBill each launch a coroutine that collects a
 * use-case flow and re-emits its values. Inquiry and history values are emitted on the main
 * dispatcher; removal results are emitted from the launched context.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.MnoTopUpBasedEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity
import com.telnorio.hazer.core.data.source.entity.payments.InquiryBillEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBillRemoteRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.bill.BillsUseCase
import com.telnorio.hazer.core.domain.topUp.ChargeTypeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class OperatorBillFragmentVM @Inject constructor(
        private val contentSharedUseCase: ContentSharedUseCase,
        private val billsUseCase: BillsUseCase,
        private val configSharedUseCase: ConfigSharedUseCase,
        private val chargeTypeUseCase: ChargeTypeUseCase,
        private val coroutineDispatchers: CoroutineDispatchers,
    ) : ViewModel() {
        private val TAG = OperatorBillFragmentVM::class.java.simpleName
        var phoneNumber = ""

        /**
         * Stays null until getOperatorMnoList assigns the result of
         * chargeTypeUseCase.getOperatorTypes(), so observers can tell "not loaded" apart from an
         * empty list.
         */
        var list = MutableStateFlow<List<MnoTopUpBasedEntity>?>(null)

        init {
            getOperatorMnoList()
        }

        private val _informationContent =
            MutableStateFlow<InformationDialogEntity>(InformationDialogEntity())
        val informationContent = _informationContent.asStateFlow()

        fun getHeaderTitleFromConfig() =
        configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.operatorBill.title

        /**
         * Has no replay, so a result emitted while nothing is collecting is not delivered to later
         * collectors.
         */
        private val _inquiryBill = MutableSharedFlow<ResponseState<InquiryBillEntity>>()
        val inquiryBill = _inquiryBill.asSharedFlow()

        /**
         * Starts as PagingData.empty(), so collectors get an empty list before getBillsHistory is
         * first called.
         */
        private val _billHistory = MutableStateFlow<PagingData<BillHistoryEntity>>(PagingData.empty())
        val billHistory = _billHistory.asStateFlow()

        private val _removeBill = MutableSharedFlow<ResponseState<Any>>()
        val removeBill = _removeBill.asSharedFlow()

        /**
         * Must stay below the _informationContent declaration, because initializers run in textual
         * order and the launched coroutine writes to that field.
         */
        init {
            loadInformationContent()
        }

        private fun loadInformationContent() {
            Log.i(TAG, "getInfoContent: ")
            viewModelScope.launch {
                val items = contentSharedUseCase.getContentFromLocal().informationDialogEntities
                if (items != null) {
                    // Takes the first entry whose serviceCategory is "operatorBill". If there is
                    // no match, or the list is null, a default InformationDialogEntity is emitted,
                    // so the flow always gets a value.
                    val targetContent =
                    items.find { it.serviceCategory == "operatorBill" }
                    Log.i(TAG, "getInfoContent -> targetContent: $targetContent")
                    _informationContent.emit(
                    targetContent ?: InformationDialogEntity())
                } else {
                    _informationContent.emit(InformationDialogEntity())
                }
            }
        }


        fun inquiryBill(billId: String) {
            Log.d(TAG, "inquiryBill: ")
            viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
                billsUseCase.inquiryUtilityBillById(billId).collect {
                    withContext(coroutineDispatchers.mainDispatchers()) { _inquiryBill.emit(it) }
                }
            }
        }

        fun getBillsHistory(from: String) {
            viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
                Log.d(TAG, "getBillsHistory: ")
                // cachedIn(this) scopes the paging cache to this launched coroutine rather than to
                // viewModelScope. Each call to getBillsHistory starts another such collection.
                billsUseCase.getBillsHistory(from = from, subType = "OPERATOR", size = 100).cachedIn(this)
                .collect {
                    Log.d(TAG, "getBillsHistory: $it")
                    withContext(coroutineDispatchers.mainDispatchers()) { _billHistory.emit(it) }
                }
            }
        }

        fun removeBill(id: String, editBillRemoteRequest: EditBillRemoteRequest) {
            Log.d(TAG, "editBill: ")
            viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
                billsUseCase.editBill(id, editBillRemoteRequest).collect { _removeBill.emit(it) }
            }
        }

        /**
         * Public so the fragment can reload the list. The assignment runs synchronously on the
         * calling thread.
         */
        fun getOperatorMnoList() {
            Log.i(TAG, "getOperatorMnoList: ")
            list.value = chargeTypeUseCase.getOperatorTypes()
        }
    }
