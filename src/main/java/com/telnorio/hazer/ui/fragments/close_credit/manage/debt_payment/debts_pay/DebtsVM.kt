/*
 * Loads a credit account's debts once and caches the result, then turns the screen's due and
 * not-yet-due debt lists into a displayed total, a fine sum and a payment request body. The
 * fragment passes each list to calculateCurrentDebtsItemsAmount or calculateFutureDebtsAmount.
 * These keep only the active items, store their partial sums and then recompute the total, the
 * button state and the fine together. createRequestBody and the no-body payCloseCredit read the
 * same active lists, so the calculate calls must run before paying. Payment results reach
 * observers through a separate shared flow.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.debt_payment.debts_pay

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.close_credit.DebtEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.PayCreditBillsRequestBody
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.PayCloseCreditBillsEntity
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase
import com.telnorio.hazer.extension.toAmountFormat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DebtsVM @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val closeCreditUseCase: CloseCreditUseCase
) : ViewModel() {

    internal val TAG: String = this.javaClass.simpleName
    /**
     * Starts at zero, so the tab bar stays hidden until a positive count is stored.
     */
    private var installmentCountArgument = 0


    /**
     * A zero or negative stored count both give false.
     */
    fun isShouldBeShowTabBar(): Boolean {
        return installmentCountArgument > 0
    }

    fun storeInstallmentCountArgument(count: Int) {
        installmentCountArgument = count
        Log.i(TAG, "storeInstallmentCountArgument: count $count")
    }

    //#region Debt
    //region 1 - call web service and store result for use
    private val _debtsData = MutableStateFlow<ResponseState<List<DebtEntity>>>(ResponseState.Loading)
    /**
     * A StateFlow seen through a SharedFlow, so each new collector first gets the current state,
     * starting with Loading.
     */
    private val debtsData: SharedFlow<ResponseState<List<DebtEntity>>> = _debtsData
        .asSharedFlow()

    fun getDebtsData() = debtsData

    /**
     * Picks its action from the cached state. After a Success it only re-emits the cached data and
     * makes no network call. While Loading (the initial state) or after an Error it starts a fetch
     * on the IO dispatcher with a supervisor job and forwards every state the use case emits.
     * creditAccountId is used only when a fetch starts.
     */
    fun getAllDebts(creditAccountId: String) {
        Log.i(TAG, "getAllDebts: creditAccountId -> $creditAccountId")
        Log.i(TAG, "getAllDebts: _debt data last value : ${_debtsData.value}")
        if (_debtsData.value is ResponseState.Success<*>) {
            Log.i(TAG, "getAllDebts: last value : _debtStatue : is success , emit last value :  ")
            viewModelScope.launch {
                // Wraps the already cached data in a new Success instead of fetching again.
                _debtsData.emit(ResponseState.Success(_debtsData.value.data))
                Log.i(TAG, "getAllDebts: after emit 1 s ")
            }
        } else if (_debtsData.value is ResponseState.Loading) {
            Log.i(TAG, "getAllDebts: last value : _debtStatue : is loading ")
            viewModelScope.launch(context = coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
                closeCreditUseCase.getDebts(creditAccountId).collect {
                    Log.i(TAG, "getAllDebts: it collect  : $it")
                    _debtsData.emit(it)
                }
            }
        } else if (_debtsData.value is ResponseState.Error) {
            Log.e(TAG, "getAllDebts: last value : _debtStatue : is error  ")
            viewModelScope.launch(context = coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
                closeCreditUseCase.getDebts(creditAccountId).collect {
                    _debtsData.emit(it)
                }
            }
        }

        // The coroutines launched above may not have run yet, so this can still log the earlier
        // state.
        Log.i(TAG, "getAllDebts: last value : _debt value : ${_debtsData.value}")
    }
    //endregion


    private var _ripedItems: List<DebtEntity> = listOf()
    /**
     * These hold the full lists as passed in, including inactive items. The active subsets are
     * copied into listOfCurrentDebts and listOfFutureDebts.
     */
    private var _notRipedItems: List<DebtEntity> = listOf()

    fun storeRipedItems(ripedItems: List<DebtEntity>) {
        Log.i(TAG, "storeRipedItems: ripedItems -> $ripedItems")
        _ripedItems = ripedItems
    }

    fun getRipedItems(): List<DebtEntity> {
        Log.i(TAG, "getRipedItems: $_ripedItems")
        return _ripedItems
    }

    fun storeNotRipedItems(notRipedItems: List<DebtEntity>) {
        Log.i(TAG, "storeNotRipedItems: notRipedItems -> $notRipedItems")
        _notRipedItems = notRipedItems
    }

    fun getNotRipedItems(): List<DebtEntity> {
        Log.i(TAG, "getNotRipedItems: $_notRipedItems")
        return _notRipedItems
    }
    //#endregion Debt


    //#region UI calculate and call pay service
    val uIConfirmBtnEnable = MutableStateFlow(false)
    val uICalculatedAmount = MutableStateFlow("0")

    private var finalTotalAmount = 0
    private var fineAmount = 0

    /**
     * Keeps only items whose paymentStatus is active and copies them into listOfCurrentDebts. It
     * sums their amounts.total and clamps a negative sum to 0. For example, active totals 1200 and
     * -300 give 900, while a lone -300 gives 0. The total is then recomputed from both partial
     * sums.
     */
    fun calculateCurrentDebtsItemsAmount(ripedItems: List<DebtEntity>) {
        Log.i(TAG, "calculateRipedItemsAmount: ")
        _ripedItems = ripedItems
        val activeItems = _ripedItems.filter { it.paymentStatus.active }
        listOfCurrentDebts.clear()
        listOfCurrentDebts.addAll(activeItems)
        var totalRiped = 0
        for (item in activeItems)
            totalRiped += item.amounts.total
        lastCalculatedCurrentDebtsItems = if (totalRiped < 0) 0 else totalRiped

        calculateAndEmitTotalAmount()


    }

    /**
     * Works the same way as the current-debts calculation, but for the future list, so either list
     * can change without recomputing the other.
     */
    fun calculateFutureDebtsAmount(notRipedItems: List<DebtEntity>) {
        Log.i(TAG, "calculateNotRipedItemsAmount: ")

        _notRipedItems = notRipedItems
        val activeItems = _notRipedItems.filter { it.paymentStatus.active }
        listOfFutureDebts.clear()
        listOfFutureDebts.addAll(activeItems)

        var totalNotRiped = 0
        for (item in activeItems)
            totalNotRiped += item.amounts.total
        lastCalculatedFutureDebtsItems =
            if (totalNotRiped < 0) 0 else totalNotRiped
        calculateAndEmitTotalAmount()
    }

    private var lastCalculatedCurrentDebtsItems = 0
    private var lastCalculatedFutureDebtsItems = 0
    /**
     * Adds the two cached partial sums. For example, 900 current plus 0 future gives 900, which is
     * formatted with toAmountFormat and enables the confirm button. A sum of 0 shows "0" and
     * disables it. finalTotalAmount is set synchronously, while the UI flows are updated in a
     * coroutine.
     */
    private fun calculateAndEmitTotalAmount() {
        Log.i(TAG, "calculateAndEmitTotalAmount: ")
        val calculatedAmount = lastCalculatedCurrentDebtsItems + lastCalculatedFutureDebtsItems
        finalTotalAmount = calculatedAmount
        Log.i(TAG, "calculateAndEmitTotalAmount: final total amount : $finalTotalAmount")
        viewModelScope.launch {
            if (calculatedAmount <= 0) {
                uICalculatedAmount.emit("0")
                uIConfirmBtnEnable.emit(false)
            } else {
                uICalculatedAmount.emit(calculatedAmount.toString().toAmountFormat())
                uIConfirmBtnEnable.emit(true)
            }
        }
        Log.i(TAG, "calculateAndEmitTotalAmount: ${calculatedAmount}")
        // Runs after the total, so the fine always matches the same active lists.
        calculateFine()


    }

    /**
     * Resets to 0 before summing, so repeated calls don't accumulate. Only positive fines count:
     * fines of 50, -20 and 30 give 80.
     */
    private fun calculateFine() {
        Log.i(TAG, "calculateFine: ")
        val activeDebts = listOfCurrentDebts + listOfFutureDebts
        Log.i(TAG, "calculateFine: temp list size : ${activeDebts.size}")
        fineAmount = 0
        for (items in activeDebts) {
            Log.i(TAG, "calculateFine: items : ${items}")
            if (items.amounts.fine > 0)
                fineAmount += items.amounts.fine
        }
        Log.i(TAG, "calculateFine: fine amount : $fineAmount")

    }

    /**
     * Mutated in place with clear and addAll by the calculate methods. They stay empty until those
     * run.
     */
    private val listOfCurrentDebts = mutableListOf<DebtEntity>()
    private val listOfFutureDebts = mutableListOf<DebtEntity>()
    /**
     * Every active item of type "HOTBILL" only sets the hotBill flag, and every other active item
     * adds its id to billIdList. Inactive items are never included, because only the filtered
     * lists are read.
     */
    fun createRequestBody(): PayCreditBillsRequestBody {
        Log.i(TAG, "getBalanceId: ")
        val _allPayableDebts = listOfCurrentDebts + listOfFutureDebts
        val requestBody = PayCreditBillsRequestBody(false)
        for (items in _allPayableDebts) {
            if (items.type == "HOTBILL") {
                Log.i(TAG, "createRequestBody: we have hot bill")
                requestBody.hotBill = true
            } else {
                Log.i(TAG, "createRequestBody: bill or installment ")
                requestBody.billIdList.add(items.id)
            }
        }
        return requestBody
    }

    /**
     * Returns the value from the last calculation, or 0 if none has run.
     */
    fun getTotalBillsAmount(): Int {
        Log.i(TAG, "getTotalAmount: total amount : ${finalTotalAmount}")
        return finalTotalAmount
    }
    fun getBillsFineAmount(): Int {
        Log.i(TAG, "getFineAmount: fine amount : ${fineAmount} ")
        return fineAmount
    }
    //#endregion UI calculate and call pay service

    //#region pay close credit
    private val _payResponse = MutableSharedFlow<ResponseState<PayCloseCreditBillsEntity>>()
    private val payResponse =
        _payResponse.asSharedFlow()

    fun getPayResponse() = payResponse

    /**
     * Builds the body inside the coroutine from the active lists as they are at that moment. It
     * collects on viewModelScope's default dispatcher, not the IO dispatcher.
     */
    fun payCloseCredit(creditAccountId: String) {
        Log.i(TAG, "payCloseCredit: without ipg call back , from wallet or mpg when app is live ")
        viewModelScope.launch {
            val body = createRequestBody()
            closeCreditUseCase.payCloseCredit(creditAccountId = creditAccountId, body = body)
                .collect {
                    Log.i(TAG, "payCloseCredit: response : $it")
                    _payResponse.emit(it)
                }
        }
    }

    /**
     * Sends the given body as is and reads none of the stored lists, so the current selection has
     * no effect on it.
     */
    fun payCloseCredit(creditAccountId: String, requestBody: PayCreditBillsRequestBody) {
        Log.i(TAG, "payCloseCredit: with body from ipg call back  ")
        viewModelScope.launch {
            closeCreditUseCase.payCloseCredit(creditAccountId = creditAccountId, body = requestBody)
                .collect {
                    Log.i(TAG, "payCloseCredit: response : $it")
                    _payResponse.emit(it)
                }
        }
    }
    //#endregion pay close credit


    override fun onCleared() {
        Log.i(TAG, "onCleared: ")
        super.onCleared()
    }
}
