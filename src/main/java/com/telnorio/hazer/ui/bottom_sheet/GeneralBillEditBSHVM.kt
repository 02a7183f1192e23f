/*
 * Sends an edit for the bill with the given id to the bills use case and republishes every
 * ResponseState from its flow through editBill. The request runs on the IO dispatcher that
 * CoroutineDispatchers supplies, while each result is emitted on its main dispatcher.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBillRemoteRequest
import com.telnorio.hazer.core.domain.bill.BillsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GeneralBillEditBSHVM @Inject constructor(
    private val billsUseCase: BillsUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG: String = GeneralBillEditBSHVM::class.java.simpleName

    var alias = ""

    private val _editBill: MutableSharedFlow<ResponseState<Any>> =
        MutableSharedFlow()

    val editBill: SharedFlow<ResponseState<Any>> =
        _editBill.asSharedFlow()

    fun editBill(id: String, editBillRemoteRequest: EditBillRemoteRequest) {
        Log.d(TAG, "editBill: ")
        viewModelScope.launch(
            coroutineDispatchers.ioDispatchersWithSupervisorJob()
        ) {
            billsUseCase.editBill(id, editBillRemoteRequest)

                .collect {
                    // The shared flow has no replay or buffer, so this emit waits on the main
                    // dispatcher until all current collectors take the state, and a state emitted
                    // with no collector is dropped.
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _editBill.emit(it)
                    }
                }
        }
    }

}
