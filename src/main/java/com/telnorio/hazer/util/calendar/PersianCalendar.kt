package com.telnorio.hazer.util.calendar

import com.wdullaer.materialdatetimepicker.JalaliCalendar
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * A GregorianCalendar that also reads and sets its day in the Persian (Solar Hijri) calendar.
 * Persian months are 1-based (1 = Farvardin); short dates are "yyyy/MM/dd".
 */
class PersianCalendar() : GregorianCalendar() {

    constructor(millis: Long) : this() {
        timeInMillis = millis
    }

    private fun jalali(): Calendar = JalaliCalendar.getInstance().also {
        it.timeZone = timeZone
        it.timeInMillis = timeInMillis
    }

    val persianYear: Int get() = jalali()[YEAR]

    val persianMonth: Int get() = jalali()[MONTH] + 1

    val persianDay: Int get() = jalali()[DAY_OF_MONTH]

    val persianShortDate: String
        get() = jalali().let { "%04d/%02d/%02d".format(it[YEAR], it[MONTH] + 1, it[DAY_OF_MONTH]) }

    val persianShortDateTime: String
        get() = "$persianShortDate " + "%02d:%02d:%02d".format(get(HOUR_OF_DAY), get(MINUTE), get(SECOND))

    @JvmName("persianShortDateOf")
    fun getPersianShortDate(): String = persianShortDate

    @JvmName("persianShortDateTimeOf")
    fun getPersianShortDateTime(): String = persianShortDateTime

    /** Moves this calendar to the given Persian day, keeping the time of day. */
    fun setPersianDate(persianYear: Int, persianMonth: Int, persianDay: Int) {
        val j = jalali()
        j.set(YEAR, persianYear)
        j.set(MONTH, persianMonth - 1)
        j.set(DAY_OF_MONTH, persianDay)
        timeInMillis = j.timeInMillis
    }

    companion object {
        /** "yyyy-MM-dd..." (Gregorian) to the Persian short date "yyyy/MM/dd". */
        fun convertGregorianDateToPersian(gregorianDate: String): String {
            val (year, month, day) = gregorianDate.substring(0, 10).split("-").map { it.toInt() }
            return PersianCalendar().apply { set(year, month - 1, day) }.persianShortDate
        }
    }
}
