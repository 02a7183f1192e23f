/*
 * Holds the state for a credit bill detail screen. On creation it starts collecting the current
 * time from the time use case and re-emits each result on dateTimeFlow. submitBill sends a status
 * request for one bill and relays each response on submitFlow. Both outputs have no replay, so
 * results emitted before the screen subscribes are dropped. creditEntity must be set before
 * getStatus is called.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.statement

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.BillStatus
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillStatusEntity
import com.telnorio.hazer.core.data.source.entity.device.AllTimeEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditBillStatusRequest
import com.telnorio.hazer.core.domain.credit_management.CreditManagementUseCase
import com.telnorio.hazer.core.domain.time.TimeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CreditBillDetailsViewModel @Inject constructor(
    private val creditManagementUseCase: CreditManagementUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val timeUseCase: TimeUseCase
) : ViewModel() {

    private val TAG = "CreditBillDetailsViewMo"

    /**
     * Must be assigned before getStatus runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var creditEntity: CreditBillEntity


    private val _dateTimeFlow = MutableSharedFlow<ResponseState<AllTimeEntity>>()
    val dateTimeFlow = _dateTimeFlow.asSharedFlow()


    init {
        // Runs once per ViewModel instance, so time collection begins before any observer can
        // subscribe.
        getDateTime()
    }


    private fun getDateTime() {
        Log.i(TAG, "getDateTime: ")
        viewModelScope.launch {

            // collectLatest cancels work on the previous value when a new one arrives, so an emit
            // still suspended can be abandoned.
            timeUseCase.getTime().collectLatest {
                Log.i(TAG, "getDateTime: dateTime: $it")
                _dateTimeFlow.emit(it)
            }
        }
    }

    private val _submitFlow = MutableSharedFlow<ResponseState<CreditBillStatusEntity>>()
    val submitFlow = _submitFlow.asSharedFlow()

    fun getStatus(): BillStatus{
        return creditEntity.getStatus()
    }

    fun submitBill(billId: String){

        // Each call launches its own collection, so repeated submits run concurrently and their
        // responses interleave on submitFlow.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()){
            creditManagementUseCase.submitCreditBill(CreditBillStatusRequest(billId)).collect{
                // Each response is emitted from the context given by mainDispatchers().
                withContext(coroutineDispatchers.mainDispatchers()){
                    _submitFlow.emit(it)
                }
            }
        }
    }


}
