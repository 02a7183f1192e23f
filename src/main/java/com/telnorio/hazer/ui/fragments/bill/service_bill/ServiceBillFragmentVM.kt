/*
 * Backs the service-bill screen. On creation it loads an information dialog entry and a paged bill
 * history, and on demand it runs a bill inquiry and a bill edit through the bills use case. Each
 * data path has the same shape: a viewModelScope coroutine collects a use-case flow, switches to
 * the main dispatcher and emits into a private mutable flow that the screen reads through a
 * read-only getter. Dialog content and history are state flows, so a late collector still gets the
 * latest value, while inquiry and edit results are shared flows that reach only collectors already
 * subscribed.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telnorio.hazer.BuildConfig
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity
import com.telnorio.hazer.core.data.source.entity.payments.InquiryBillEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBillRemoteRequest
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.bill.BillsUseCase
import com.telnorio.hazer.util.AppUtils
import com.google.gson.Gson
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

/**
 * Hilt supplies the use cases and the dispatcher provider, and all coroutine work is tied to
 * viewModelScope.
 */
@HiltViewModel
class ServiceBillFragmentVM @Inject constructor(
    private val billsUseCase: BillsUseCase,
    private val contentSharedUseCase: ContentSharedUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG: String = ServiceBillFragmentVM::class.java.simpleName

    init {
        // Starts history loading with the date from AppUtils.getPreviousDate as the from argument.
        getBillsHistory(AppUtils.getPreviousDate())
    }

    var billId: String = ""
    /**
     * A getter, so each read goes back to getConfigFromMemoryOrLocal rather than keeping the title
     * from when the view model was built.
     */
    val headerTitleFromConfig: String
        get() = configSharedUseCase.getConfigFromMemoryOrLocal()
            .configuration.coreServices.serviceBill.title

    val scannerTitleFromConfig: String
        get() = configSharedUseCase.getConfigFromMemoryOrLocal()
            .configuration.coreServices.qrScanner.title

    val itShortcutTitle: String
        get() = configSharedUseCase.getConfigFromMemoryOrLocal().pages.home.shortcuts.find {
            it.title == "serviceBill"
        }?.title ?: ""

    //region InformationDialogContent
    private val _informationContent: MutableStateFlow<InformationDialogEntity> =
        MutableStateFlow(InformationDialogEntity())
    /**
     * Starts as an empty entity so collectors have a value before the local content has been read.
     */
    val informationContent: StateFlow<InformationDialogEntity> =
        _informationContent.asStateFlow()

    init {
        getInformationContent()
    }

    private fun getInformationContent() {
        Log.i(TAG, "getInfoContent: ")
        viewModelScope.launch {
            val contentList = contentSharedUseCase.getContentFromLocal().informationDialogEntities
            // A null list and a list with no "serviceBill" category both end in an empty entity,
            // so the state is replaced once the lookup finishes.
            contentList?.let { list ->
                val targetContent = list.find {
                    // Entries with a null serviceCategory simply do not match, so the lookup
                    // falls back to the empty entity.
                    it.serviceCategory == "serviceBill"
                }
                Log.i(TAG, "getInfoContent -> targetContent: $targetContent")
                _informationContent.emit(targetContent ?: InformationDialogEntity())
            } ?: _informationContent.emit(InformationDialogEntity())
        }
    }

    //endregion

    //region InquiryBill
    private val _inquiryBill = MutableSharedFlow<ResponseState<InquiryBillEntity>>()
    private val inquiryBill = _inquiryBill.asSharedFlow()

    /**
     * The shared flow has no replay, so the screen must collect before calling inquiryBill or it
     * misses the result.
     */
    fun getInquiryBill(): SharedFlow<ResponseState<InquiryBillEntity>> {
        return inquiryBill
    }

    fun inquiryBill(billId: String) {
        Log.d(TAG, "inquiryBill: ")
        // The request runs on the IO dispatcher, and each state the use case emits is forwarded in
        // order.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            billsUseCase.inquiryUtilityBillById(billId).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    // With no buffer, emit suspends until every current subscriber has taken the
                    // value, which holds back the next upstream state.
                    _inquiryBill.emit(it)
                    // The Gson dump runs only in debug builds.
                    if (BuildConfig.DEBUG)
                        Log.i(TAG, "_inquiryBill emitted : " + Gson().toJson(it))
                }
            }
        }
    }

    //endregion

    //region GetBillHistory
    private val _billHistory =
        MutableStateFlow<PagingData<BillHistoryEntity>>(PagingData.empty())
    private val billHistory = _billHistory.asStateFlow()

    fun getBillHistory(): StateFlow<PagingData<BillHistoryEntity>> {
        return billHistory
    }

    fun getBillsHistory(from: String) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            Log.d(TAG, "getBillsHistory: ")
            // The query is fixed to "SERVICE" with 100 as the third argument. cachedIn(this) ties
            // the paging cache to this launched coroutine, and each call starts a separate
            // collection.
            billsUseCase.getBillsHistory(from, "SERVICE", 100).cachedIn(this).collect {
                Log.d(TAG, "getBillsHistory: $it")
                withContext(coroutineDispatchers.mainDispatchers()) {
                    // Each new PagingData replaces the last one, and StateFlow hands the newest
                    // one to any collector that joins later.
                    _billHistory.emit(it)
                }
            }
        }
    }
    //endregion

    //region RemoveBill
    private val _removeBill = MutableSharedFlow<ResponseState<Any>>()
    private val removeBill = _removeBill.asSharedFlow()

    fun getRemoveBill(): SharedFlow<ResponseState<Any>> {
        return removeBill
    }

    /**
     * Despite its name, it forwards to billsUseCase.editBill, so the caller's request decides what
     * the edit does. Results reach collectors of getRemoveBill.
     */
    fun removeBill(id: String, editBillRemoteRequest: EditBillRemoteRequest) {
        Log.d(TAG, "editBill: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            billsUseCase.editBill(id, editBillRemoteRequest).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _removeBill.emit(it)
                    if (BuildConfig.DEBUG)
                        Log.i(TAG, "_removeBill emitted : " + Gson().toJson(it))
                }
            }
        }
    }
    //endregion

    override fun onCleared() {
        // Clearing cancels viewModelScope, which ends any running history, inquiry or edit
        // collection.
        super.onCleared()
        Log.d(TAG, "onCleared: ")
    }
}
