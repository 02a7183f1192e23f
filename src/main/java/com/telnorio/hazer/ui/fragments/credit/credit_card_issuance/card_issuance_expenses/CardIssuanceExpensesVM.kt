/*
 * Fetches card issuance expense data through CreditUseCase and republishes each ResponseState to
 * observers as a hot shared flow. getIssuanceExpenses collects on the IO dispatcher inside
 * viewModelScope and switches to the main dispatcher for every emission, so collectors of
 * issuanceExpense receive values on the main thread.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.card_issuance_expenses

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditIssuanceEntity
import com.telnorio.hazer.core.domain.credit.CreditUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CardIssuanceExpensesVM @Inject constructor(
    private val creditUseCase: CreditUseCase,
    val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG = CardIssuanceExpensesVM::class.java.simpleName

    fun getIssuanceExpenses() {
        Log.i(TAG, "getIssuanceExpenses: ")
        jobCancelingIfNeeded()
        viewModelScope.launch(context = coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            creditUseCase.getIssuanceExpense().collect {
                // Results are fetched on IO and published on the main dispatcher
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _issuanceExpense.emit(it)
                }
            }
        }
    }

    /**
     * With no replay and no buffer, emit suspends until every current subscriber has taken the
     * value, and values emitted while nobody collects are lost, so the screen has to subscribe
     * before calling getIssuanceExpenses.
     */
    private val _issuanceExpense: MutableSharedFlow<ResponseState<CreditIssuanceEntity>> =
        MutableSharedFlow()
    val issuanceExpense: SharedFlow<ResponseState<CreditIssuanceEntity>> = _issuanceExpense.asSharedFlow()


    var job: Job? = null
    /**
     * Cancels and clears whatever Job is held in job; when job is null nothing happens.
     */
    private fun jobCancelingIfNeeded() {
        Log.i(TAG, "jobCancelingIfNeeded: ")
        if (job != null) {
            job?.cancel()
            job = null
        }
    }

    var totalExpense: Long = 0
}
