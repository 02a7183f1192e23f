/*
 * ViewModel for paying a vehicle violation bill. The screen writes the bill ID and payment ID into
 * two state flows, and a combined flow from them enables the pay button. submitBill sends both IDs
 * through the bills use case. Each returned state is saved into amount and
 * paymentIdReceivedViaSubmit, then forwarded on submitFlow. confirm sends a payment ID and a list
 * of balance strings, and its results are forwarded on confirmBill.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation.bill

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.configuration.InputDigitsViolationEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentConfirmEntity
import com.telnorio.hazer.core.data.source.entity.payments.BillPaymentSubmitEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.BillPaymentSubmitRemoteRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.bill.BillsUseCase
import com.telnorio.hazer.core.domain.car.CarViolationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class PayViolationBillVM @Inject constructor(
    val billsUseCase: BillsUseCase,
    val configSharedUseCase: ConfigSharedUseCase,
    val carViolationUseCase: CarViolationUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG = PayViolationBillVM::class.simpleName


    //Flows to buttonState
    val inputDigits: InputDigitsViolationEntity = carViolationUseCase.carViolationInputDigits
    /**
     * Both inputs start empty, so buttonState first emits false.
     */
    val payIdState = MutableStateFlow("")
    val billIDState = MutableStateFlow("")

    //Emits true if both inputs are not empty and their lengths are within the configured limits.
    val buttonState: Flow<Boolean> =
        combine(payIdState, billIDState) { payID: String, billID: String ->
            Log.i(TAG, "button state: billId: $billID payId: $payID")
            // Emptiness is checked on the lambda arguments, and the lengths on the current flow
            // values. Example: with minBillId 5 and maxBillId 13, a four-character bill ID gives
            // false.
            billID.isNotEmpty() &&
                    payID.isNotEmpty() &&
                    billIDState.value.length >= inputDigits.minBillId &&
                    billIDState.value.length <= inputDigits.maxBillId &&

                    payIdState.value.length >= inputDigits.minPaymentId &&
                    payIdState.value.length <= inputDigits.maxPaymentId
        }


    // Vars saving for saving values of SubmitResponse
    var amount : String = ""
    /**
     * This is set to an empty string whenever an emitted state has null data.
     */
    var paymentIdReceivedViaSubmit = ""

    /**
     * This has no replay, so emit suspends until subscribers take the value, and states sent with
     * no collector are lost.
     */
    private val _submitFlow =
        MutableSharedFlow<ResponseState<BillPaymentSubmitEntity>>()
    val submitFlow: SharedFlow<ResponseState<BillPaymentSubmitEntity>> = _submitFlow.asSharedFlow()

    fun submitBill() {
        Log.i(TAG, "submitBill:")
        // Each call launches a new collection on the IO dispatcher.
        viewModelScope.launch(context = coroutineDispatchers.ioDispatchers()) {

            val billSubmit = BillPaymentSubmitRemoteRequest(
                billId = billIDState.value,
                payId = payIdState.value
            )

            billsUseCase.submitBill(billPaymentSubmitRemoteRequest = billSubmit)
                .collect {
                    // The saved values are updated before emit, so a collector of submitFlow can
                    // read amount when it receives the state.
                    paymentIdReceivedViaSubmit = it.data?.paymentId ?: ""
                    amount = it.data?.amount ?: ""
                    _submitFlow.emit(it)
                }
        }

    }

    fun getScannerTitleFromConfig(): String {
        // Returns the QR scanner title from the cached or locally stored configuration.
        return configSharedUseCase.getConfigFromMemoryOrLocal()
            .configuration.coreServices.qrScanner.title
    }


    // for confirm
    private val _confirmBill =
        MutableSharedFlow<ResponseState<BillPaymentConfirmEntity>>()
    val confirmBill: SharedFlow<ResponseState<BillPaymentConfirmEntity>> = _confirmBill.asSharedFlow()

    fun confirm(paymentId: String, list : ArrayList<String>) {
        Log.i(TAG, "confirm: paymentId: $paymentId list: ${list.joinToString()}")
        viewModelScope.launch(context = coroutineDispatchers.ioDispatchers()) {
            // The balance strings are passed to the request model unchanged.
            val paymentConfirmUsedBalances = PaymentConfirmUsedBalances(list)
            billsUseCase.confirmBill(
                paymentId = paymentId,
                paymentConfirmUsedBalances = paymentConfirmUsedBalances
            ).collect { _confirmBill.emit(it) }
        }
    }

}
