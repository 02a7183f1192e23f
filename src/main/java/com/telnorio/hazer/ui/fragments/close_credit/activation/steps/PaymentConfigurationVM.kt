/*
 * Drives the close-credit payment-day step: fetches the credit account id, loads the bill-duration
 * options, saves the day the user chooses and signals when to move on. State goes out through a
 * StateFlow and one-off events through a SharedFlow. Every server call runs on the IO dispatcher
 * and collects a ResponseState flow, mapping Success, Error and Loading onto the UI state. The
 * account id must be fetched before any duration call.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditDurationEntity
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentConfigurationVM @Inject constructor(
    private val closeCreditUseCase: CloseCreditUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG = PaymentConfigurationVM::class.java.simpleName

    // --- UI State for the Duration Selection Section ---
    sealed class UiState {
        object Loading : UiState()
        object FullScreenLoading : UiState()
        data class DurationLoaded(val data: CloseCreditDurationEntity) : UiState()
        data class Error(val exception: LocalException?) : UiState()

    }

    /**
     * Starts as Loading so the duration section shows a placeholder until the first response
     * arrives.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // --- Events for single-time actions like Navigation ---
    sealed class Event {
        data class DurationChanged(val source: SelectionSource) : Event()
        object NavigateNext : Event()
    }

    /**
     * Has no replay or buffer, so emit waits for current collectors and an event emitted while
     * nothing is collecting is dropped.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    // --- Member Variables ---
    private var creditAccountId: String = ""
    /**
     * Stays null until a send to the server succeeds, and confirm uses this to decide whether a
     * save is still needed.
     */
    private var selectedDay: Int? = null
    /**
     * Durations from the last successful load; its currentDay is the day saved by confirm when the
     * user picked nothing.
     */
    private var initialDuration: CloseCreditDurationEntity? = null
    enum class SelectionSource {
        SUGGESTION,                   // user tapped a suggestion
        CUSTOMIZATION,                // user tapped “تنظیم دستی”
        CUSTOMIZATION_PICKER_CHANGED  // user scrolled/picked a day in customization mode
    }



    /**
     * loadDurations runs from here only after the account id arrives, in the same coroutine, so
     * the first request carries the real id.
     */
    init {
        loadCreditAccountId()
    }

    private fun loadCreditAccountId() {
        Log.i(TAG, "loadCreditAccountId: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
                // A null id becomes an empty string, which later requests send unchanged.
                creditAccountId = closeCreditUseCase.getCreditAccountId() ?: ""
                loadDurations()
        }

    }

    /**
     * Public so the UI can retry after an Error state; the id from the init chain is reused.
     */
    fun loadDurations() {
        Log.i(TAG, "loadDurations: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            closeCreditUseCase.getCloseCreditBillDuration(creditAccountId).collect { response ->
                when (response) {
                    is ResponseState.Success -> {
                        val data = response.data!!
                        initialDuration = data
                        _uiState.value = UiState.DurationLoaded(data)
                    }
                    is ResponseState.Error -> _uiState.value = UiState.Error(response.localException)
                    is ResponseState.Loading -> _uiState.value = UiState.FullScreenLoading
                }
            }
        }
    }

    /**
     * On success the day is stored here and in the use case, the state shows the returned
     * durations, and DurationChanged carries the source so the UI can tell a suggestion tap from a
     * picker change.
     */
    fun selectDuration(day: Int, source: SelectionSource) {
        Log.i(TAG, "selectDuration: day:${day}, source:${source}")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            closeCreditUseCase.sendCloseCreditBillDuration(creditAccountId, day).collect { response ->
                when (response) {
                    is ResponseState.Success -> {
                        selectedDay = day
                        closeCreditUseCase.selectedDay = day
                        _uiState.value = UiState.DurationLoaded(response.data!!)
                        _events.emit(Event.DurationChanged(source))
                    }
                    is ResponseState.Error -> _uiState.value = UiState.Error(response.localException)
                    is ResponseState.Loading -> _uiState.value = UiState.FullScreenLoading
                }
            }
        }
    }

    /**
     * Runs on the main dispatcher; only the network work inside callApiAndNavigate moves to IO.
     */
    fun confirm() {
        Log.i(TAG, "confirm clicked ")

        viewModelScope.launch {
            if(selectedDay == null) {
                // user did not pick a day, so send the current one before moving forward
                val day = initialDuration?.currentDay ?: closeCreditUseCase.selectedDay
                callApiAndNavigate(day = day)
            }
            else{
                // the picked day was already saved by the api
                _events.emit(Event.NavigateNext)

            }
        }
    }

    /**
     * Navigates only after the save succeeds, and records the day so that a second confirm skips
     * the request. While the request runs, its Loading maps to the section-level Loading state,
     * not FullScreenLoading.
     */
    private fun callApiAndNavigate(day:Int) {
        Log.i(TAG, "callApiAndNavigate: day:${day}")
        // Call the API to set the duration
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            closeCreditUseCase.sendCloseCreditBillDuration(creditAccountId, selectedDay = day).collect { response ->
                when (response) {
                    is ResponseState.Success -> {
                        selectedDay = day
                        closeCreditUseCase.selectedDay = day
                        _events.emit(Event.NavigateNext)
                    }

                    is ResponseState.Error -> _uiState.value = UiState.Error(response.localException)
                    is ResponseState.Loading -> _uiState.value = UiState.Loading
                }
            }
        }
    }
}
