/*
 * Backs the activation result step of closing a credit. Two checkbox states feed a combined flow
 * that enables the confirm button. Each request method launches a coroutine on the IO dispatcher,
 * collects a flow from the close-credit use case and re-emits every ResponseState into a
 * SharedFlow that the screen collects. The checkbox flows replay their latest value, so a late
 * subscriber still gets the current state. The four result flows have no replay, so only
 * collectors active at the time of emission receive a result.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditDurationEntity
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class ResultViewModel @Inject constructor(
    private val closeCreditUseCase: CloseCreditUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val walletBalance: WalletBalanceInMemoryOrLocalOrRemoteUseCase
): ViewModel() {

    private val TAG = ResultViewModel::class.java.simpleName

    /**
     * Replay of one keeps only the latest checked state, which combine reads when it starts.
     */
    private val _ruleTerms = MutableSharedFlow<Boolean>(replay = 1)
    private val _ruleContract = MutableSharedFlow<Boolean>(replay = 1)

    private val ruleTerms: SharedFlow<Boolean> = _ruleTerms.asSharedFlow()
    private val ruleContract: SharedFlow<Boolean> = _ruleContract.asSharedFlow()

    // Combine the two flows: enabled only when both boxes are checked
    internal val isConfirmButtonEnabled: Flow<Boolean> = combine(
        ruleTerms,
        ruleContract
    ) { termsMet, contractMet ->
        Log.d(TAG, "Checkboxes: 1=$termsMet, 2=$contractMet")
        // combine emits nothing until both flows have emitted once, so the button keeps the
        // layout's state (off) until each checkbox has been set at least once.
        termsMet && contractMet
    }

    /**
     * No replay is set, so a result emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _closeCreditDuration = MutableSharedFlow<ResponseState<CloseCreditDurationEntity>>()
    val closeCreditDuration = _closeCreditDuration.asSharedFlow()

    private val _activeContract = MutableSharedFlow<ResponseState<Any?>>()
    val activeContract = _activeContract.asSharedFlow()

    private val _termsHtml = MutableSharedFlow<ResponseState<String>>()
    val termsHtml = _termsHtml.asSharedFlow()

    private val _contractHtml = MutableSharedFlow<ResponseState<String>>()
    val contractHtml = _contractHtml.asSharedFlow()

    fun getRuleTerms() = ruleTerms

    fun getRuleContract() = ruleContract

    // Functions to update the checkbox states
    fun setTermsChecked(isChecked: Boolean) {
        Log.i(TAG, "setRuleCheck1: $isChecked")
        // tryEmit is used because this function does not suspend, so it can be called straight
        // from a UI listener.
        _ruleTerms.tryEmit(isChecked)
    }

    fun setContractChecked(isChecked: Boolean) {
        _ruleContract.tryEmit(isChecked)
    }

    fun isConfirmButtonEnabled() = isConfirmButtonEnabled

    fun getFirstAndLastName() : String {
        Log.i(TAG, "getFirstAndLastName: ")
        return closeCreditUseCase.retrieveFirstAndLastName()
    }

    fun getScoreAmount() : Long {
        Log.i(TAG, "getScoreAmount: ")
        return closeCreditUseCase.getScoreAmount()
    }

    fun getSelectedDay() : Int {
        Log.i(TAG, "getSelectedDay: ${closeCreditUseCase.selectedDay}")
        return closeCreditUseCase.selectedDay
    }

    /**
     * The selected day of month is sent to the use case, and each ResponseState it produces is
     * forwarded to closeCreditDuration.
     */
    fun selectCloseCreditDurationWithDom(dom: Int) {
        Log.i(TAG, "selectCloseCreditDurationWithDom: ")
        // Each call starts a separate collector, so repeated calls run concurrently and interleave
        // their states in the same flow.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            closeCreditUseCase.sendCloseCreditBillDuration(
                closeCreditUseCase.getCreditAccountId() ?: "",
                dom
            ).collect {
                _closeCreditDuration.emit(it)
            }
        }
    }

    fun activeContract() {
        Log.i(TAG, "activeContract: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            closeCreditUseCase.activateContract(
                closeCreditUseCase.getCreditAccountId() ?: ""
            ).collect {
                // The payload type is Any?, so a collector can only react to the state, not to
                // typed data.
                _activeContract.emit(it)
            }
        }
    }

    fun updateBalance() {
        Log.i(TAG, "updateBalance: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // The call runs without waiting for a result, and this ViewModel exposes no outcome
            // for it.
            walletBalance.updateWalletBalance()
        }
    }

    fun getCreditTerms() {
        Log.i(TAG, "getCreditTerms: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            closeCreditUseCase.getCloseCreditTerms(
                closeCreditUseCase.getCreditAccountId() ?: ""
            ).collect {
                // Logs only the data field, so any error detail in the state is not written here.
                Log.i(TAG, "getCreditTerms: result: ${it.data}")
                _termsHtml.emit(it)
            }
        }
    }

    fun getCreditContract() {
        Log.i(TAG, "getCreditContract: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            closeCreditUseCase.getCloseCreditContract(
                closeCreditUseCase.getCreditAccountId() ?: ""
            ).collect {
                Log.i(TAG, "getCreditContract: result: ${it.data}")
                _contractHtml.emit(it)
            }
        }
    }
}
