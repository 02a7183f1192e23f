/*
 * Sends a payment request for an installment bill and publishes each resulting state to the
 * screen. payInstallment runs the use case's submitCreditBill flow in a coroutine on the context
 * from ioDispatchersWithSupervisorJob and re-emits every value on the main dispatcher into a
 * shared flow that the UI collects.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillStatusEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment.CreditBillStatusRequest
import com.telnorio.hazer.core.domain.credit_management.CreditManagementUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class InstallmentDetailViewModel @Inject constructor(
    private val useCase: CreditManagementUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG = "InstallmentDetailVM"
    var billId = ""

    /**
     * With replay = 1, a collector that subscribes late, for example after the view is recreated,
     * gets the latest state at once; earlier states are not replayed.
     */
    private val _payInstallment =
        MutableSharedFlow<ResponseState<CreditBillStatusEntity>>(replay = 1)
    val payInstallment: SharedFlow<ResponseState<CreditBillStatusEntity>> = _payInstallment.asSharedFlow()

    fun payInstallment(
        creditBill: CreditBillStatusRequest
    ) {
        Log.d(TAG, "payInstallment: called")
        // Each call launches its own coroutine, so two calls both emit into the same flow and
        // their states can interleave.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // If a new state arrives while the previous one is still being switched to main or
            // emitted, that block is cancelled, so only the newest state is sure to be delivered.
            useCase.submitCreditBill(creditBill).collectLatest {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _payInstallment.emit(it)
                }
            }
        }
    }
}
