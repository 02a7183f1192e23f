/*
 * Fetches either the close-credit terms or the contract for an account and passes on every
 * ResponseState from the use case through responseFlow, which the screen collects. Each getData
 * call starts its own coroutine on the IO dispatcher.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.rules

import dagger.hilt.android.lifecycle.HiltViewModel

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CloseCreditRulesAndContractViewModel @Inject constructor(
    private val closeCreditUseCase: CloseCreditUseCase, private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG: String = CloseCreditRulesAndContractViewModel::class.java.simpleName
    /**
     * Has no replay or buffer, so states emitted while nobody collects are dropped. The screen
     * must collect responseFlow before calling getData.
     */
    private val _responseFlow = MutableSharedFlow<ResponseState<String>>()
    val responseFlow: SharedFlow<ResponseState<String>> = _responseFlow.asSharedFlow()

    fun getData(creditAccountId: String, isTerms: Boolean) {
        Log.i(TAG, "getData: creditAccountId: $creditAccountId isTerms: $isTerms ")
        // Earlier launches are not cancelled, so two quick calls run side by side and their states
        // can interleave on responseFlow.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // isTerms true reads the terms flow and false reads the contract flow. Both feed the
            // same shared flow.
            if (isTerms) closeCreditUseCase.getCloseCreditTerms(creditAccountId)
                .collect { data -> _responseFlow.emit(data) }
            else closeCreditUseCase.getCloseCreditContract(creditAccountId)
                .collect { data -> _responseFlow.emit(data) }
        }
    }
}
