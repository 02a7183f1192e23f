/*
 * Loads the installment summary for one transaction and publishes every response state through a
 * shared flow. getInstallmentSummary first looks up the credit account id from the use case, then
 * collects the use case's flow on the IO dispatcher and re-emits each ResponseState. The work runs
 * in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.invoice

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.InstallmentSummeryEntity
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InstallmentSummaryVM @Inject constructor(
    private val creditUseCase: CloseCreditUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    internal val TAG = InstallmentSummaryVM::class.java.simpleName

    /**
     * A replay of 1 keeps the latest state, so a collector that subscribes late, for example after
     * a configuration change, still receives the current result.
     */
    private val _invoiceDetails: MutableSharedFlow<ResponseState<InstallmentSummeryEntity>> =
        MutableSharedFlow(1)
    val invoiceDetails: SharedFlow<ResponseState<InstallmentSummeryEntity>> =
        _invoiceDetails.asSharedFlow()

    fun getInstallmentSummary(transactionId: String) {
        Log.i(TAG, "getInstallmentSummary: ")
        // Every call launches a new coroutine. If two calls overlap, their states interleave in
        // the same flow.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            creditUseCase.getInstallmentSummary(getCreditAccountId(), transactionId).collect {
                Log.i(TAG, "getInstallmentSummary: ")
                _invoiceDetails.emit(it)
            }
        }
    }

    private fun getCreditAccountId(): String {
        Log.i(TAG, "getCreditAccountId: ")
        // A null account id becomes an empty string instead of stopping the request.
        return creditUseCase.getCreditAccountId() ?: ""
    }

}
