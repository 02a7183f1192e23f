package com.telnorio.hazer.util.widgets.persianDatePickerLibrary

/**
 * Result of CustomDatePickerDialog: the picked date (null when none), or the dialog closed
 * without a pick.
 */
interface DatePickerDialogListener {
    fun onDateSelected(persianCalendar: PersianPickerDate?)
    fun onDismissed()
}
