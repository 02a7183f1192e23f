/*
 * Exposes the loading and verification of credit rules and the credit contract to the UI as four
 * SharedFlows. Each public method launches a coroutine that collects a flow from
 * WalletBalanceUseCase and re-emits every ResponseState into the matching flow. getRules runs on
 * viewModelScope's own dispatcher. The other three add the context returned by
 * ioDispatchersWithSupervisorJob, and verifyContract switches to the main dispatcher for each
 * emit.
 */
package com.telnorio.hazer.ui.fragments.credit.rules

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.CreditRulesEntity
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CreditRulesAndContractViewModel @Inject constructor(
    private val walletBalanceUseCase : WalletBalanceUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {


    private val TAG = CreditRulesAndContractViewModel::class.java.simpleName
    /**
     * These flows have no replay and no buffer, so a state emitted while nothing is collecting is
     * dropped; the UI must subscribe before calling the matching method.
     */
    private val _rules = MutableSharedFlow<ResponseState<CreditRulesEntity>>()
    val rules: SharedFlow<ResponseState<CreditRulesEntity>> = _rules.asSharedFlow()

    private val _contract = MutableSharedFlow<ResponseState<CreditRulesEntity>>()
    val contract: SharedFlow<ResponseState<CreditRulesEntity>> = _contract.asSharedFlow()

    /**
     * Verification results use ResponseState<Any>, so collectors get an untyped payload.
     */
    private val _verifyRules = MutableSharedFlow<ResponseState<Any>>()
    val verifyRules: SharedFlow<ResponseState<Any>> = _verifyRules.asSharedFlow()

    private val _verifyContract = MutableSharedFlow<ResponseState<Any>>()
    val verifyContract: SharedFlow<ResponseState<Any>> = _verifyContract.asSharedFlow()

    var canClick = false

    /**
     * Every call launches a new collection, so calling twice runs two requests whose states both
     * arrive on rules.
     */
    fun getRules() {
        Log.i(TAG, "getRules: ")
        viewModelScope.launch {
            walletBalanceUseCase.getCreditRules().collect{
                Log.i(TAG, "getRules: rules : $it")
                _rules.emit(it)
            }
        }
    }

    fun getContract() {
        Log.d(TAG, "getContract: ")
        // The given context is added to viewModelScope's context, so its dispatcher runs this
        // collection.
        viewModelScope.launch(context = coroutineDispatchers.ioDispatchersWithSupervisorJob()) {

            walletBalanceUseCase.getCreditContract().collect{
                _contract.emit(it)
            }
        }
    }

    fun verifyRule() {
        Log.d(TAG, "verifyRule: ")
        viewModelScope.launch(context = coroutineDispatchers.ioDispatchersWithSupervisorJob()) {

            walletBalanceUseCase.verifyRules().collect{
                _verifyRules.emit(it)
            }
        }
    }

    fun verifyContract() {
        Log.d(TAG, "verifyRule: ")
        viewModelScope.launch(context = coroutineDispatchers.ioDispatchersWithSupervisorJob()) {

            walletBalanceUseCase.verifyContract().collect{
                // results are emitted on the main dispatcher
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _verifyContract.emit(it)
                }
            }
        }
    }

}
