/*
 * Loads the details of one wallet transaction for the invoice screen and republishes them as a
 * shared flow. getInvoiceDetails starts a coroutine on the IO dispatcher and collects every
 * ResponseState the use case emits. It re-emits each one on the main dispatcher into
 * invoiceDetails. The flow replays its latest state, so a collector that subscribes later, such as
 * a recreated view, still receives the most recent result.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.domain.invoice.InvoiceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CloseCreditInvoiceVM @Inject constructor(
    private val invoiceUseCase: InvoiceUseCase,
    internal val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {
    private val TAG = CloseCreditInvoiceVM::class.java.name
    /**
     * replay = 1 keeps only the newest state for late subscribers. Earlier states are dropped from
     * the replay cache.
     */
    private val _invoiceDetails =
        MutableSharedFlow<ResponseState<WalletTransactionDetailsEntity>>(replay = 1)
    val invoiceDetails: SharedFlow<ResponseState<WalletTransactionDetailsEntity>> =
        _invoiceDetails.asSharedFlow()

    fun getInvoiceDetails(transActionId: String, type: String) {
        // The coroutine runs in viewModelScope, so collection stops when the view model is
        // cleared.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            Log.d(TAG, "getInvoiceDetails: transActionId: $transActionId, type: $type")
            invoiceUseCase.getInvoiceDetails(transActionId, type)
                .collect {
                    // Results are emitted on the main dispatcher
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        // Emitting inside the main-dispatcher context means collectors receive
                        // each state on the main thread.
                        _invoiceDetails.emit(it)
                    }
                }
        }
    }

}
