/*
 * Pays an operator bill and hands each payment result to the screen. payBill runs the payment use
 * case on the IO dispatcher, then switches to the main dispatcher to store the reference id and
 * re-emit each result on a shared flow that the screen collects. The public fields are plain
 * screen state that callers set and read. The remaining helpers give title text and format phone
 * numbers.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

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
import com.telnorio.hazer.data.enums.BillType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class OperatorBillPDPFragmentVM @Inject constructor(
    private val billsUseCase: BillsUseCase,
    private val payUtilityBillUseCase: PayUtilityBillUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG: String = OperatorBillPDPFragmentVM::class.java.simpleName

    /**
     * These fields default to empty strings. In this class, only payBill writes one of them,
     * submitReferenceId; callers set the rest.
     */
    var billAmount: String = ""
    var billId: String = ""
    var billPayId: String = ""
    var submitReferenceId: String = ""
    var orderTargetId = ""
    var type: String = ""
    var alias: String = ""
    var visible: Boolean = true

    /**
     * The flow has no replay and no buffer, so a result emitted while nothing is collecting is
     * lost. The screen must start collecting before it calls payBill.
     */
    private val _payBill =
        MutableSharedFlow<Pair<ResponseState<BillPaymentConfirmEntity>, String>>()
    val payBill: SharedFlow<Pair<ResponseState<BillPaymentConfirmEntity>, String>> =
        _payBill.asSharedFlow()

    fun payBill(
        billPaymentSubmitRemoteRequest: BillPaymentSubmitRemoteRequest,
        usedBalances: ArrayList<String>
    ) {
        Log.d(TAG, "payBill: ")

        // Each call starts its own coroutine, so overlapping calls all emit into the same flow and
        // each one overwrites submitReferenceId.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            val paymentConfirmUsedBalances = PaymentConfirmUsedBalances(usedBalances)

            payUtilityBillUseCase.payBill(
                billPaymentSubmitRemoteRequest,
                paymentConfirmUsedBalances
            ).collect {
                Log.i(TAG, "_payBill emitted : $it")

                // The reference id is stored before the emit, so a collector reading
                // submitReferenceId when a result arrives sees the matching value.
                withContext(coroutineDispatchers.mainDispatchers()) {
                    submitReferenceId = it.second
                    _payBill.emit(it)
                }
            }
        }
    }

    fun getBillHeaderTitle(type: String): String {
        Log.d(TAG, "getBillTitle: ")
        return billsUseCase.getBillTitle(type)
    }

    fun getBillTitle(type: String): String {

        // Only the mobile type, compared by the string form of BillType.mobile, gets the first
        // label; every other type gets the second.
        return if (type == BillType.mobile.toString()) {
            "\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647"
        } else {
            "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646"
        }
    }

    fun getPhoneNumberWithZero(phoneNumber: String): String {
        // For example, "9121234567" becomes "09121234567" and "0912..." is returned unchanged; an
        // empty string becomes "0".
        if (!phoneNumber.startsWith("0")) {
            return "0" + phoneNumber
        }
        return phoneNumber
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared: ")
    }
}
