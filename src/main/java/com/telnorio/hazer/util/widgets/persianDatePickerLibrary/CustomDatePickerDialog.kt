/*
 * A builder-style wrapper that holds the settings, with 0 or null meaning the default, until show
 * is called. show builds a new layout and Dialog on each call and passes the settings to
 * CustomDatePicker in order: range, day cap, then date. It then wires the buttons to the listener.
 * dismissDialog closes only the dialog from the latest show.
 */
package com.telnorio.hazer.util.widgets.persianDatePickerLibrary

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.core.view.isVisible
import com.telnorio.hazer.databinding.LayoutPersianDatePickerDialogBinding

/**
 * Dialog around CustomDatePicker, configured through chained setters; the positive button hands
 * the picked date to the listener, the negative one (or cancelling) reports a dismissal.
 */
class CustomDatePickerDialog(private val context: Context) {

    /**
     * A value of 0 means unset, in which case show uses today's Persian year, month or day.
     */
    var year = 0
    var month = 0
    var day = 0
    /**
     * A value of 0 means the default range of one year before to five years after the current
     * Persian year.
     */
    private var minYear = 0
    private var maxYear = 0
    private var maxDay = 31
    /**
     * A null value keeps the layout's own colour.
     */
    private var backgroundColor: Int? = null
    /**
     * A value of 0 keeps the layout's own background.
     */
    private var pickerBackgroundDrawable = 0
    private var titleColor: Int? = null
    private var actionTextColor: Int? = null
    private var showDayTitle = false
    private var cancelable = true
    private var listener: DatePickerDialogListener? = null
    /**
     * Holds the dialog from the last show so dismissDialog can close it; it is null before the
     * first show.
     */
    private var dialog: Dialog? = null

    fun setMinYear(year: Int) = apply { minYear = year }
    fun setMaxYear(year: Int) = apply { maxYear = year }
    fun setMaxDay(day: Int) = apply { maxDay = day }
    fun setInitDate(year: Int, month: Int, day: Int) = apply {
        this.year = year
        this.month = month
        this.day = day
    }
    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
    fun setPickerBackgroundDrawable(drawable: Int) = apply { pickerBackgroundDrawable = drawable }
    /** Title types of the picker library: this dialog always shows the full date. */
    fun setTitleType(titleType: Int) = this
    fun setTitleColor(color: Int) = apply { titleColor = color }
    /** The wheels draw no dividers of their own colour here. */
    fun setDividerColor(color: Int) = this
    fun setShowDayTitle(show: Boolean) = apply { showDayTitle = show }
    fun setActionTextColor(color: Int) = apply { actionTextColor = color }
    /** Always shown as a dialog. */
    fun setShowInDialog(show: Boolean) = this
    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun setListener(listener: DatePickerDialogListener) = apply { this.listener = listener }

    fun show() {
        val binding = LayoutPersianDatePickerDialogBinding.inflate(LayoutInflater.from(context))
        val picker = binding.datePicker
        val today = PersianPickerDateImpl()
        // The range is set before the date, because the year wheel keeps its value inside the
        // range.
        picker.setRange(
            if (minYear > 0) minYear else today.persianYear - 1,
            if (maxYear > 0) maxYear else today.persianYear + 5
        )
        // The day cap is applied before the date, so the chosen day is limited to the capped month
        // length.
        picker.setMaxDay(maxDay)
        picker.setShowDayTitle(showDayTitle)
        picker.setDisplayDate(
            if (year > 0) year else today.persianYear,
            if (month > 0) month else today.persianMonth,
            if (day > 0) day else today.persianDay
        )
        backgroundColor?.let { binding.container.setBackgroundColor(it) }
        if (pickerBackgroundDrawable != 0) binding.root.setBackgroundResource(pickerBackgroundDrawable)
        titleColor?.let { binding.dateText.setTextColor(it) }
        actionTextColor?.let {
            binding.positiveButton.setTextColor(it)
            binding.negativeButton.setTextColor(it)
            binding.todayButton.setTextColor(it)
        }
        binding.day.isVisible = showDayTitle
        // Needed because onDateChanged was not set yet when setDisplayDate ran above.
        binding.dateText.text = picker.displayPersianDate.persianLongDate
        picker.onDateChanged = { binding.dateText.text = it.persianLongDate }
        val dialog = Dialog(context).also { this.dialog = it }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(cancelable)
        // Fires when a cancelable dialog is closed by back or an outside touch. The button
        // handlers call dismiss, which does not trigger this listener, so onDismissed is not
        // reported twice.
        dialog.setOnCancelListener { listener?.onDismissed() }
        binding.positiveButton.setOnClickListener {
            // The date is handed over before the dialog closes, and it reflects the wheels at the
            // moment of the click.
            listener?.onDateSelected(picker.displayPersianDate)
            dialog.dismiss()
        }
        binding.negativeButton.setOnClickListener {
            listener?.onDismissed()
            dialog.dismiss()
        }
        binding.todayButton.setOnClickListener {
            // Jumps back to the day captured when show ran, not to the time of the click.
            picker.setDisplayDate(today.persianYear, today.persianMonth, today.persianDay)
        }
        dialog.show()
    }

    fun dismissDialog() {
        dialog?.dismiss()
        // Cleared so that a second call does nothing until show runs again.
        dialog = null
    }

    companion object {
        /** Font of the wheel texts (PersianNumberPicker reads it); null keeps the default. */
        @JvmField
        var typeFace: Typeface? = null
    }
}
