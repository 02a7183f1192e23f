/*
 * A PersianPickerDate backed by one PersianCalendar. The Persian fields come from the calendar's
 * persian getters, and the Gregorian fields and weekday come from the Calendar fields. The setters
 * move the same instant, so later reads reflect it.
 */
package com.telnorio.hazer.util.widgets.persianDatePickerLibrary

import com.telnorio.hazer.util.calendar.PersianCalendar
import java.util.Calendar
import java.util.Date

/**
 * PersianPickerDate over a PersianCalendar.
 */
class PersianPickerDateImpl(timestamp: Long = System.currentTimeMillis()) : PersianPickerDate {

    private val calendar = PersianCalendar(timestamp)

    fun setPersianDate(year: Int, month: Int, day: Int) = calendar.setPersianDate(year, month, day)

    override fun getGregorianYear(): Int = calendar[Calendar.YEAR]
    /**
     * Calendar.MONTH counts from 0, so March (2) is reported as 3.
     */
    override fun getGregorianMonth(): Int = calendar[Calendar.MONTH] + 1
    override fun getGregorianDay(): Int = calendar[Calendar.DAY_OF_MONTH]
    override fun getPersianYear(): Int = calendar.persianYear
    override fun getPersianMonth(): Int = calendar.persianMonth
    /**
     * Persian months count from 1, so month 1 maps to index 0.
     */
    override fun getPersianMonthName(): String = MONTH_NAMES[calendar.persianMonth - 1]
    override fun getPersianDay(): Int = calendar.persianDay
    override fun getDayOfWeek(): Int = calendar[Calendar.DAY_OF_WEEK]

    /**
     * Takes a Gregorian date with a 1-based month and converts it to Calendar's 0-based month.
     */
    override fun setDate(year: Int, month: Int, day: Int) = calendar.set(year, month - 1, day)
    /**
     * A null timestamp resets the date to the current time.
     */
    override fun setDate(timestamp: Long?) {
        calendar.timeInMillis = timestamp ?: System.currentTimeMillis()
    }
    override fun setDate(date: Date?) {
        calendar.timeInMillis = date?.time ?: System.currentTimeMillis()
    }

    override fun getGregorianDate(): Date = calendar.time
    override fun getTimestamp(): Long = calendar.timeInMillis
    override fun isLeapYear(): Boolean = PersianDate.isJalaliLeap(calendar.persianYear)
    /**
     * Gives the weekday name, Persian day, month name and Persian year, separated by spaces.
     */
    override fun getPersianLongDate(): String =
        "${getPersianDayOfWeekName()} ${calendar.persianDay} ${getPersianMonthName()} ${calendar.persianYear}"
    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Sunday maps to index 0.
     */
    override fun getPersianDayOfWeekName(): String = DAY_NAMES[calendar[Calendar.DAY_OF_WEEK] - 1]

    companion object {
        /**
         * Twelve month names in Persian calendar order. CustomDatePicker also uses them as the
         * month wheel's displayed values.
         */
        val MONTH_NAMES = arrayOf(
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
        )
        /**
         * The order starts with Sunday to match Calendar.DAY_OF_WEEK minus one.
         */
        private val DAY_NAMES = arrayOf("یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه")
    }
}
