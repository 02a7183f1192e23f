/*
 * Holds the user's transaction filter choices and a start/end date range for a filter screen, and
 * reports results to the UI through flows. updateFilter and clearAllFilters change currentFilters
 * inside io-dispatcher coroutines under filtersMutex, then emit the filter-button state and a
 * reset signal. updateStartDate and updateEndDate set the dates and record which was set last in
 * selectionOrder. validateDateRange reads both dates and either clears the most recently set one
 * with an error or emits formatted strings. The available filter options come from the app
 * configuration.
 */
package com.telnorio.hazer.ui.fragments.transactions.filter

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.source.entity.config.CardTransferTransactionFiltersEntity
import com.telnorio.hazer.core.data.source.entity.config.FilterCategory
import com.telnorio.hazer.core.data.source.entity.config.WalletTransactionFiltersEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.data.enums.DateSelectionOrder
import com.telnorio.hazer.data.enums.DateValidationErrorType
import com.telnorio.hazer.ui.fragments.transactions.DateRangeResult
import com.telnorio.hazer.util.widgets.persianDatePickerLibrary.PersianDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class FilterTransactionViewModel @Inject constructor(
    private val configSharedUseCase: ConfigSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers

) : ViewModel() {
    private val TAG = FilterTransactionViewModel::class.java.simpleName
    // Maps for storing selected filters
    val currentFilters = mutableMapOf<FilterCategory, MutableList<String>>()
    /**
     * Serialises the coroutines of updateFilter and clearAllFilters, so a clear cannot interleave
     * with an update's map change and its emissions.
     */
    private val filtersMutex = Mutex()
    var showStartDateClearIcon = MutableStateFlow(false)
    var showEndDateClearIcon = MutableStateFlow(false)
    /**
     * Replay of one gives a late collector the current enabled state. With DROP_LATEST, emit never
     * suspends, and a new value is dropped when a slow collector leaves the buffer full.
     */
    private val _isFilterButtonEnabled = MutableSharedFlow<Boolean>(
        replay = 1, // Keeps the last emitted value
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val isFilterButtonEnabled: SharedFlow<Boolean> = _isFilterButtonEnabled
    /**
     * Has no replay or buffer, so a reset emitted while nothing is collecting is lost.
     */
    private val _resetUI = MutableSharedFlow<Unit>()
    val resetUI = _resetUI.asSharedFlow()
    private val _startDate = MutableStateFlow<PersianDate?>(null)
    private val _endDate = MutableStateFlow<PersianDate?>(null)
    private val _dateRangeResult = MutableSharedFlow<DateRangeResult>()
    val dateRangeResult = _dateRangeResult.asSharedFlow()
    /**
     * validateDateRange reads this to choose which date to clear when the range is reversed, then
     * sets it back to NONE.
     */
    var selectionOrder: DateSelectionOrder = DateSelectionOrder.NONE
    // StateFlow for start and end date
    val startDate: StateFlow<PersianDate?> get() = _startDate
    val endDate: StateFlow<PersianDate?> get() = _endDate

    // Update the filter map based on user selection
    fun updateFilter(category: FilterCategory, item: String, isChecked: Boolean) {
        Log.i(TAG, "updateFilter: ")
        // The map is a plain mutable map changed on the io dispatcher under filtersMutex. Other
        // readers see it without synchronisation.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            filtersMutex.withLock {
                // getOrPut inserts an empty list for a new category. Unchecking an item in a
                // category that has no list therefore adds an empty list, which the empty check
                // below removes again.
                val list = currentFilters.getOrPut(category) { mutableListOf() }
                Log.i(TAG, "updateFilter: item: $item")
                Log.i(TAG, "updateFilter: list: $list")
                Log.i(TAG, "updateFilter: currentFilters: $currentFilters")

                if (isChecked) {
                    // The contains check keeps a repeated check of the same item from adding a
                    // duplicate.
                    if (!list.contains(item)) list.add(item)
                } else {
                    list.remove(item)
                    // Removing empty categories means a non-empty map always has at least one
                    // selected item, which the button state below relies on.
                    if (list.isEmpty()) currentFilters.remove(category)
                }
                Log.i(TAG, "updateFilter: currentFilters : $currentFilters")
                if (currentFilters.isNotEmpty()) {
                    _isFilterButtonEnabled.emit(true)
                } else {
                    // The reset is emitted before the button is disabled, so collectors see the
                    // reset first.
                    _resetUI.emit(Unit)
                    _isFilterButtonEnabled.emit(false)
                }
            }
        }

    }

    // Clears all filters and signals the UI to reset
    fun clearAllFilters() {
        Log.i(TAG, "clearAllFilters: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            filtersMutex.withLock {
                // This clears the dates under the lock, but updateStartDate and updateEndDate
                // write them without it.
                currentFilters.clear()
                selectionOrder = DateSelectionOrder.NONE
                _startDate.value = null
                _endDate.value = null
                _isFilterButtonEnabled.emit(false)
                _resetUI.emit(Unit)
            }
        }
    }

    fun getWalletTransactionFilters(): WalletTransactionFiltersEntity {
        Log.i(TAG, "getWalletTransactionFilters: ")
        // The config is fetched on each call, and the result is not kept in this ViewModel.
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.transactionFiltersEntity.wallet
    }

    fun getCardTransferTransactionFilters(): CardTransferTransactionFiltersEntity {
        Log.i(TAG, "getWalletTransactionFilters: ")
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.basic.transactionFiltersEntity.cardTransfer
    }

    /**
     * For "start", the date is formatted as yyyy-MM-dd plus "T00:00:00", and for "end" plus
     * "T23:59:59", so the range covers whole days. A null date or any other dateType gives an
     * empty string. Locale.US keeps the digits ASCII, and the formatter uses the default time
     * zone.
     */
    fun formatToGeorgianDate(date: Date?, dateType: String): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var finalDate = ""
        if(dateType == "start"){
            finalDate = if (date != null) "${formatter.format(date)}T00:00:00" else ""
        }else if(dateType == "end"){
            finalDate = if (date != null) "${formatter.format(date)}T23:59:59" else ""
        }
        return finalDate
    }

    // Update the start date
    fun updateStartDate(date: PersianDate?) {
        _startDate.value = date
        // START_SELECTED is recorded even when date is null.
        selectionOrder = DateSelectionOrder.START_SELECTED
    }

    // Update the end date
    fun updateEndDate(date: PersianDate?) {
        _endDate.value = date
        selectionOrder = DateSelectionOrder.END_SELECTED
    }

    // Validate date range logic
    fun validateDateRange() {
        Log.i(TAG, "validateDateRange")
        // Both values are captured before launch, so later date changes do not affect this
        // validation.
        val start = _startDate.value
        val end = _endDate.value
        Log.i(TAG, "Start: ${start?.toDate()}, End: ${end?.toDate()}")

        viewModelScope.launch {
            if (start != null && end != null) {
                // A reversed range is judged by comparing the time values. Equal times pass as
                // valid.
                if (start.time > end.time) {
                    // Handle error based on which one was selected most recently
                    when (selectionOrder) {
                        // If the start was set last, the start is cleared and END_BEFORE_START is
                        // emitted, so the user re-picks the start.
                        DateSelectionOrder.START_SELECTED -> {
                            _startDate.value = null // Directly reset start date
                            _dateRangeResult.emit(DateRangeResult.Error(DateValidationErrorType.END_BEFORE_START))
                        }
                        DateSelectionOrder.END_SELECTED -> {
                            _endDate.value = null // Directly reset end date
                            _dateRangeResult.emit(DateRangeResult.Error(DateValidationErrorType.START_AFTER_END))
                        }
                        else -> {
                            // With no recorded order, a reversed range emits nothing and leaves
                            // both dates set.
                            selectionOrder = DateSelectionOrder.NONE
                            // This skips the reset at the end, which is why NONE is set just
                            // above.
                            return@launch
                        }
                    }

                } else {
                    // If valid, emit the range in Georgian format
                    val startDateString = formatToGeorgianDate(start.toDate(),"start")
                    val endDateString = formatToGeorgianDate(end.toDate(),"end")
                    _dateRangeResult.emit(DateRangeResult.Valid(startDateString, endDateString))
                }
            }
            else{
                // If only one date or none is selected, emit the range in Georgian format (a missing date gives an empty string)
                val startDateString = formatToGeorgianDate(start?.toDate(),"start")
                val endDateString = formatToGeorgianDate(end?.toDate(),"end")
                _dateRangeResult.emit(DateRangeResult.Valid(startDateString, endDateString))
            }
            // Runs after every path except the early return, so the next validation starts with no
            // recorded selection.
            selectionOrder = DateSelectionOrder.NONE // Reset selection order after validation
        }
    }
}
