/*
 * Submits a utility bill payment and relays its results to the UI. payBill collects the use case's
 * flow on the IO dispatcher. For each (response state, reference id) pair it switches to the main
 * dispatcher, stores the id in submitReferenceId and re-emits the pair on payBill. getBillTitle
 * passes its type straight to the bills use case.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentConfirmEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentSubmitRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.domain.bill.BillsUseCase
import com.telnorio.hazer.core.domain.bill.PayUtilityBillUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServiceBillPDPFragmentVM @Inject constructor(
    private val billsUseCase: BillsUseCase,
    private val payUtilityBillUseCase: PayUtilityBillUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG: String
    /**
     * Overwritten with the second element of every pair collected in payBill, so it holds the
     * reference from the latest emission and stays empty until the first one.
     */
    var submitReferenceId: String = ""

    var alias: String = ""
    var visible = true


    /**
     * Built with no replay and no buffer, so emit waits until every active collector has taken the
     * value. A value emitted while nothing collects is lost, so the screen must subscribe before
     * calling payBill.
     */
    private val _payBill: MutableSharedFlow<
            Pair<ResponseState<BillPaymentConfirmEntity>, String>> =
        MutableSharedFlow()
    val payBill: SharedFlow<Pair<ResponseState<BillPaymentConfirmEntity>, String>> = _payBill.asSharedFlow()

    init{
        TAG=ServiceBillPDPFragmentVM::class.java.simpleName
    }

    fun payBill(
        billPaymentSubmitRemoteRequest: BillPaymentSubmitRemoteRequest,
        arrayList: ArrayList<String>
    ) {
        Log.d(TAG, "payBill: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            payUtilityBillUseCase
                .payBill(billPaymentSubmitRemoteRequest, PaymentConfirmUsedBalances(arrayList))
                .collect {
                    // The use-case flow is collected on the IO dispatcher. Switching to main here
                    // keeps the submitReferenceId write and the emission on the main thread.
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        submitReferenceId = it.second
                        _payBill.emit(Pair(it.first, it.second))
                        Log.i(TAG, "_payBill emitted : ${it.first.data}")
                    }
                }
        }
    }

    fun getBillTitle(type: String): String {
        Log.d(TAG, "getBillTitle: ")
        return billsUseCase.getBillTitle(type)
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared: ")
    }
}
