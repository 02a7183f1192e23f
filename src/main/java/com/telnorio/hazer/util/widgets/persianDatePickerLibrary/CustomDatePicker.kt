/*
 * A LinearLayout of year, month and day wheels that shows a Persian date. Turning any wheel calls
 * updateDays. updateDays sets the day wheel's maximum from the month length, capped by maxDay, and
 * refreshes the description text and onDateChanged. setDisplayDate sets year and month first so
 * the day wheel already has the right maximum when the day is set.
 */
package com.telnorio.hazer.util.widgets.persianDatePickerLibrary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.telnorio.hazer.databinding.LayoutPersianDatePickerBinding

/**
 * Year, month and day wheels of a Persian date; the day wheel follows the picked month's length
 * (and an optional cap).
 */
class CustomDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = LayoutPersianDatePickerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * An upper limit for the day wheel set by setMaxDay; 31 leaves every month at its own length.
     */
    private var maxDay = 31
    /** Told the shown date whenever a wheel turns or the date is set. */
    var onDateChanged: ((PersianPickerDate) -> Unit)? = null

    init {
        binding.monthNumberPicker.minValue = 1
        binding.monthNumberPicker.maxValue = 12
        // The wheel shows month names in order, with index 0 for month 1.
        binding.monthNumberPicker.displayedValues = PersianPickerDateImpl.MONTH_NAMES
        binding.dayNumberPicker.minValue = 1
        binding.yearNumberPicker.setOnValueChangedListener { _, _, _ -> updateDays() }
        binding.monthNumberPicker.setOnValueChangedListener { _, _, _ -> updateDays() }
        // The day wheel also triggers updateDays, so the description text and onDateChanged follow
        // day changes too.
        binding.dayNumberPicker.setOnValueChangedListener { _, _, _ -> updateDays() }
        val today = PersianPickerDateImpl()
        // The default year range runs from one year before to five years after the current Persian
        // year.
        setRange(today.persianYear - 1, today.persianYear + 5)
        setDisplayDate(today.persianYear, today.persianMonth, today.persianDay)
    }

    fun setRange(minYear: Int, maxYear: Int) {
        binding.yearNumberPicker.minValue = minYear
        // A max below min is raised to min, so the range is never empty.
        binding.yearNumberPicker.maxValue = maxOf(minYear, maxYear)
    }

    fun setMaxDay(day: Int) {
        maxDay = day
        updateDays()
    }

    fun setShowDayTitle(show: Boolean) {
        binding.descriptionTextView.isVisible = show
    }

    /**
     * The range must already be set: a NumberPicker keeps its value within min..max, so a year
     * outside the range is not shown as given.
     */
    fun setDisplayDate(year: Int, month: Int, day: Int) {
        binding.yearNumberPicker.value = year
        binding.monthNumberPicker.value = month
        // Runs before the day is set, so a day such as 31 is not cut to the previous month's
        // shorter maximum.
        updateDays()
        binding.dayNumberPicker.value = day
        binding.descriptionTextView.text = displayPersianDate.persianLongDate
        onDateChanged?.invoke(displayPersianDate)
    }

    /**
     * A new date object is built from the current wheel values on each read.
     */
    val displayPersianDate: PersianPickerDate
        get() = PersianPickerDateImpl().apply {
            setPersianDate(binding.yearNumberPicker.value, binding.monthNumberPicker.value, binding.dayNumberPicker.value)
        }

    private fun updateDays() {
        val month = binding.monthNumberPicker.value
        // Months 1-6 have 31 days and months 7-11 have 30. Month 12 has 30 days in a leap year and
        // 29 otherwise.
        val monthLength = when {
            month <= 6 -> 31
            month <= 11 -> 30
            PersianDate.isJalaliLeap(binding.yearNumberPicker.value) -> 30
            else -> 29
        }
        // For example, maxDay 28 in month 1 gives the day wheel 1..28.
        binding.dayNumberPicker.maxValue = minOf(monthLength, maxDay)
        binding.descriptionTextView.text = displayPersianDate.persianLongDate
        onDateChanged?.invoke(displayPersianDate)
    }
}
