/*
 * Holds the close-credit management screen's state by loading an account's summary into a state
 * flow and relaying the exit request's progress through a shared flow. Callers start with
 * checkSummaryStateFlow, which fetches only when the last summary state was Loading or Error. A
 * successful summary also fills the public fields ownership, isOrg, userCancelSupported and
 * usedAmount, which screens can read after seeing Success. exitCredit is independent of the
 * summary and forwards each state of the use case's exit flow to getExitFlow collectors.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.close_credit.CloseCreditCycleEntity
import com.telnorio.hazer.core.data.source.entity.close_credit.CloseCreditOwnershipEntity
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase
import com.telnorio.hazer.core.domain.support.SupportUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CloseCreditManagementViewModel @Inject constructor(
    private val closeCreditUseCase: CloseCreditUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val supportUseCase: SupportUseCase,
) : ViewModel() {

    private val TAG: String = CloseCreditManagementViewModel::class.java.simpleName

    var ownership: CloseCreditOwnershipEntity? = null
    var isOrg: Boolean = false
    var userCancelSupported = false
    var usedAmount: Long = 0
    var deepLinkDestination: String? = null

    /**
     * Starts at Loading so the first checkSummaryStateFlow call always triggers a fetch;
     * afterwards it holds the latest state forwarded by getSummary.
     */
    private val _summaryFlow: MutableStateFlow<ResponseState<CloseCreditCycleEntity>> =
        MutableStateFlow(ResponseState.Loading)
    private val summaryFlow: SharedFlow<ResponseState<CloseCreditCycleEntity>> =
        _summaryFlow.asSharedFlow()

    fun getSummaryFlow(): SharedFlow<ResponseState<CloseCreditCycleEntity>> = summaryFlow

    fun checkSummaryStateFlow(creditAccountId: String) {
        Log.i(TAG, "checkSummaryStateFlow: creditAccountId: $creditAccountId")
        // Loading and Error both refetch; only Success reuses the stored summary instead of
        // calling the use case again.
        when (_summaryFlow.value) {
            is ResponseState.Loading -> {
                Log.i(TAG, "checkSummaryStateFlow: loading")
                getSummary(creditAccountId)
            }
            is ResponseState.Error -> {
                Log.e(TAG, "checkSummaryStateFlow: ")
                getSummary(creditAccountId)
            }
            is ResponseState.Success -> {
                Log.i(TAG, "checkSummaryStateFlow: last sate was success, emit last state")
                viewModelScope.launch {
                    _summaryFlow.emit(_summaryFlow.value)
                }
            }
        }
    }

    /**
     * Collects the use case flow on the IO dispatcher and forwards its Loading, Success and Error
     * states into _summaryFlow as they arrive.
     */
    private fun getSummary(creditAccountId: String) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            closeCreditUseCase.getSummary(creditAccountId).collect {
                Log.i(TAG, "getSummary: ")
                if (it is ResponseState.Success) {
                    Log.i(TAG, "getSummary: response state : Success ")
                    // The fields are set before Success is emitted, so a collector reacting to it
                    // reads the new values; missing data falls back to false or 0, for example a
                    // null credit gives usedAmount 0.
                    isOrg = it.data?.org ?: false
                    ownership = it.data?.ownership
                    Log.i(TAG, "getSummary: owner ship :$ownership ")
                    userCancelSupported = it.data?.userCancelSupported ?: false
                    usedAmount = it.data?.credit?.usedAmount ?: 0L
                    _summaryFlow.emit(it)
                } else if (it is ResponseState.Loading) {
                    Log.i(TAG, "getSummary: response state : Loading ")
                    _summaryFlow.emit(it)
                } else if (it is ResponseState.Error) {
                    Log.e(TAG, "getSummary: response state error ")
                    _summaryFlow.emit(it)
                }
            }
        }
    }

    /**
     * Has no replay, so exit states emitted while nothing collects getExitFlow are not delivered
     * later.
     */
    private val _exitFlow: MutableSharedFlow<ResponseState<Any?>> =
        MutableSharedFlow()
    private val exitFlow: SharedFlow<ResponseState<Any?>> = _exitFlow.asSharedFlow()

    fun getExitFlow(): SharedFlow<ResponseState<Any?>> = exitFlow

    fun exitCredit(creditAccountId: String) {
        Log.i(TAG, "exitCredit: creditAccountId: $creditAccountId")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            closeCreditUseCase.exit(creditAccountId).collect {
                _exitFlow.emit(it)
            }
        }
    }

    override fun onCleared() {
        Log.i(TAG, "onCleared: ")
        super.onCleared()
    }

    /**
     * The support use case is called once, on first read, and the result is kept for the
     * ViewModel's lifetime.
     */
    val supportPhoneNumber: String by lazy { supportUseCase.getSupportTell() }
}
