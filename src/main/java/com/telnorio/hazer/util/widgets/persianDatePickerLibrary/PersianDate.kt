package com.telnorio.hazer.util.widgets.persianDatePickerLibrary

import com.telnorio.hazer.util.calendar.PersianCalendar
import java.util.Calendar
import java.util.Date

/**
 * One instant read and set through its Persian (Solar Hijri) day: shYear, shMonth (1-based) and
 * shDay; setting one of them moves the instant to that day, keeping the time of day.
 */
class PersianDate(date: Date = Date()) {

    private val calendar = PersianCalendar(date.time)

    var shYear: Int
        get() = calendar.persianYear
        set(value) = calendar.setPersianDate(value, shMonth, shDay)

    var shMonth: Int
        get() = calendar.persianMonth
        set(value) = calendar.setPersianDate(shYear, value, shDay)

    var shDay: Int
        get() = calendar.persianDay
        set(value) = calendar.setPersianDate(shYear, shMonth, value)

    /** Milliseconds since the epoch. */
    val time: Long get() = calendar.timeInMillis

    fun toDate(): Date = Date(time)

    /** Moves this date by days (negative to go back). */
    fun addDay(days: Int): PersianDate {
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return this
    }

    companion object {
        /** Whether the Persian year has 30 days in Esfand. */
        fun isJalaliLeap(year: Int): Boolean {
            val esfand30 = PersianCalendar().apply { setPersianDate(year, 12, 30) }
            return esfand30.persianYear == year && esfand30.persianMonth == 12
        }
    }
}
