/*
 * Callback interface for reporting a selected year, month of year and day of month.
 */
package com.telnorio.hazer.core.util.calendar

interface DatePickerListener {
    fun onSelectDateTime(year: Int, monthOfYear: Int, dayOfMonth: Int)
}
