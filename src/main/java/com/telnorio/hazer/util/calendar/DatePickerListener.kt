/*
 * Declares a single callback for a date picker to hand back the chosen year, month and day.
 */
package com.telnorio.hazer.util.calendar

interface DatePickerListener {
    fun onSelectDateTime(year: Int, monthOfYear: Int, dayOfMonth: Int)
}
