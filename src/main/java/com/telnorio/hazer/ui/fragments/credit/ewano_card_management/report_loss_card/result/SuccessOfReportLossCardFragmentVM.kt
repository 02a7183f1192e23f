/*
 * Holds UI state for the screen shown after a card is reported lost: a waiting flag and two
 * one-shot streams of card status results. Each update method asks CreditUseCase to change the
 * wallet card status and collects the response states on an IO dispatcher. It then re-emits each
 * state on the main dispatcher to the matching flow. The fragment collects showWaiting,
 * cardStatusToActive and cardStatusToReissue, while showMessage is exposed mutable so any holder
 * can emit to it.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result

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
class SuccessOfReportLossCardFragmentVM @Inject constructor(
  private val creditUseCase: CreditUseCase,
  private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
  val TAG: String = SuccessOfReportLossCardFragmentVM::class.java.simpleName

  val showMessage = MutableSharedFlow<String>()
  /**
   * Starts as false. Like any StateFlow, it skips an emit equal to its current value, so two
   * showWaiting(true) calls in a row reach collectors once.
   */
  private val _showWaiting = MutableStateFlow(false)
  val showWaiting: StateFlow<Boolean> = _showWaiting.asStateFlow()

  /**
   * These shared flows have no replay or buffer, so a state emitted while no collector is active
   * is dropped. The fragment must be collecting before it calls an update method.
   */
  private val _cardStatusToActive = MutableSharedFlow<ResponseState<Any>>()
  val cardStatusToActive: SharedFlow<ResponseState<Any>> = _cardStatusToActive.asSharedFlow()
  private val _cardStatusToReissue = MutableSharedFlow<ResponseState<Any>>()
  val cardStatusToReissue: SharedFlow<ResponseState<Any>> = _cardStatusToReissue.asSharedFlow()

  fun showWaiting(show: Boolean) {
    Log.i(TAG, "showWaiting: $show")
    viewModelScope.launch {
      _showWaiting.emit(show)
    }
  }

  fun updateCardStatusToActive() {
    Log.i(TAG, "updateCardStatusToActive: ")
    viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
      creditUseCase.changeWalletCardStatus("ACTIVE").collect { state ->
        withContext(coroutineDispatchers.mainDispatchers()){
          _cardStatusToActive.emit(state)
        }
      }
    }
  }

  fun updateCardStatusToReissue() {
    Log.i(TAG, "updateCardStatusToReissue: ")
    viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
      // Sends the status "LOST_WITHOUT_REISSUE" and routes its states to cardStatusToReissue,
      // separate from the "ACTIVE" results.
      creditUseCase.changeWalletCardStatus("LOST_WITHOUT_REISSUE").collect { state ->
        withContext(coroutineDispatchers.mainDispatchers()){
          _cardStatusToReissue.emit(state)
        }
      }
    }
  }
}
