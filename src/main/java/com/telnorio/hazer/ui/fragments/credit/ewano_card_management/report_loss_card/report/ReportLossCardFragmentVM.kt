/*
 * Holds the loss-report screen's state and sends the request that blocks the card. blockCreditCard
 * asks the credit use case to set the wallet card status to BLOCK on an IO dispatcher. It re-emits
 * each result on the main dispatcher through blockCreditCard for the screen to collect.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.report

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ReportLossCardFragmentVM @Inject constructor(
    private val creditUseCase: CreditUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) :
    ViewModel() {
    private val TAG = ReportLossCardFragmentVM::class.java.simpleName

    /**
     * Built with no replay or buffer, so a value emitted while nothing collects is dropped, and
     * emit waits for every active collector.
     */
    val showMessage: MutableSharedFlow<String> = MutableSharedFlow()

    private val _showWaiting: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showWaiting: StateFlow<Boolean> = _showWaiting.asStateFlow()

    private val _blockCreditCard: MutableSharedFlow<ResponseState<Any>> = MutableSharedFlow()
    val blockCreditCard: SharedFlow<ResponseState<Any>> = _blockCreditCard.asSharedFlow()


    fun showWaiting(show: Boolean) {
        Log.i(TAG, "showWaiting: $show")
        // A state flow ignores a value equal to its current one, so repeating the same flag
        // notifies no one.
        viewModelScope.launch { _showWaiting.emit(show) }
    }

    fun blockCreditCard() {
        Log.i(TAG, "reportLossOfCard: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            creditUseCase.changeWalletCardStatus("BLOCK").collect { result ->
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _blockCreditCard.emit(result)
                    Log.d(TAG, "blockCreditCard emitted -> $result")
                }
            }
        }
    }
}
