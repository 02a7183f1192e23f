/*
 * Helpers that turn Gregorian date-time strings such as "2024-03-15T08:30:00" into Persian dates
 * through PersianCalendar, and that build Gregorian "yyyy-MM-ddTHH:mm:ss"-style strings from the
 * device clock for today, tomorrow, last week, last month and last year. The parsers read the
 * first ten characters as year-month-day split on "-". They return empty results for null or short
 * input, and they catch parse failures and return a fallback instead. The builders read
 * java.util.Calendar fields and zero-pad the month and day by hand. No state is shared, because
 * each call creates its own calendar.
 */
package com.telnorio.hazer.util.calendar

import android.util.Log
import com.telnorio.hazer.extension.asInt
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

private const val TAG = "DateTimeUtils"


/**
 * Returns the Persian short date for the date part of an ISO-like string, or "" when the input is
 * null, shorter than ten characters, or fails to parse.
 */
fun convertGregorianDateTimeToPersianDate(dateTime: String?): String {
    Log.d(TAG, "convertGregorianDateTimeToPersianDate: ")
    if (dateTime == null) {
        return ""
    }

    // Fewer than ten characters cannot hold "yyyy-MM-dd", and the substring below would throw.
    if (dateTime.isEmpty() || dateTime.length < 10) {
        return ""
    }

    return try {
        val dt = dateTime.substring(0, 10)

        // The calendar starts from the current instant and is then set to the parsed Gregorian
        // date. The month has 1 subtracted because Calendar months are zero-based, so "2024-03-15"
        // becomes set(2024, 2, 15).
        val persianCalendar =
            PersianCalendar(System.currentTimeMillis()).apply {
                set(
                    dt.split("-")[0].toInt(),
                    dt.split("-")[1].toInt() - 1,
                    if (dt.split("-")[2].contains("T")) {
                        dt.split("-")[2].take(2).toInt()
                    } else {
                        dt.split("-")[2].toInt()
                    }
                )
            }


        persianCalendar.persianShortDate

    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Accepts either a bare "yyyy-MM-dd" or a string containing "T". If parsing throws ParseException,
 * convertedCurrentDate keeps its initial Date(), so the result is today's Persian date.
 */
fun dateStrPersianCalender(dateStr: String): String {

    Log.i("TAG", "dateStrPersianCalender: dateStr :  $dateStr ")

    var convertedCurrentDate = Date()
    // The pattern has no zone field, so text is parsed in the device's default time zone.
    val dateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    try {
        // Only the date part is kept; the time is fixed at noon
        convertedCurrentDate = if (!dateStr.contains("T")) {

            dateFormat.parse("$dateStr" + "T12:00:00")!!
        } else {
            // For example, "2024-03-15T08:30:00Z" is rebuilt as "2024-03-15T12:00:00" before
            // parsing.
            dateFormat.parse("${dateStr.split("T")[0]}" + "T12:00:00")!!
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return PersianCalendar(convertedCurrentDate.time)
        .persianShortDate
}

/**
 * Joins date and time with a space, so empty input yields " ".
 */
fun convertGregorianDateTimeToPersianDateTime(dateTime: String?): String {
    Log.d(TAG, "convertGregorianDateTimeToPersianDateTime: ")
    val dt = convertGregorianDateTimeToPersianDateAndTime(dateTime)
    return "${dt.first} ${dt.second}"
}

/**
 * Returns the Persian short date paired with the "HH:mm" slice of the input.
 */
fun convertGregorianDateTimeToPersianDateAndTime(dateTime: String?): Pair<String, String> {
    Log.d(TAG, "convertGregorianDateTimeToPersianDateAndTime: ")

    if (dateTime == null) {
        return Pair("", "")
    }

    if (dateTime.isEmpty() || dateTime.length < 10) {
        return Pair("", "")
    }

    return try {
        val datePart = dateTime.substring(0, 10)
        // Characters 11 to 15 hold hour and minute, so "2024-03-15T08:30:00" gives "08:30". Input
        // between ten and fifteen characters long throws here and falls to the catch.
        val timePart = dateTime.substring(11, 16)

        val persianCalendar =
            PersianCalendar(System.currentTimeMillis()).apply {
                set(
                    datePart.split("-")[0].toInt(),
                    datePart.split("-")[1].toInt() - 1,
                    datePart.split("-")[2].toInt()
                )
            }

        Pair(persianCalendar.persianShortDate, timePart)
    } catch (e: Exception) {
        e.printStackTrace()
        // On failure the untouched input is returned as the date half, not an empty string.
        Pair(dateTime, "")
    }
}

/**
 * Goes from a Persian year, month and day to a Gregorian "yyyy-MM-ddTHH:mm:ss" string, ending at
 * 00:00:00 or 23:59:59 depending on startOfDay.
 */
fun convertPersianDateToGregorian(
    year: Int,
    month: Int,
    day: Int,
    startOfDay: Boolean = true
): String {
    Log.d(TAG, "convertPersianDateToGregorian: ")
    val persianCalendar =
        PersianCalendar(System.currentTimeMillis()).apply {
            setPersianDate(year, month, day)
        }

    var result = ""
    result += "${persianCalendar[Calendar.YEAR]}-"
    // The zero-based month gets +1 below, so a pad is needed only below 9. MONTH 8 prints "09",
    // while MONTH 9 prints "10".
    if (persianCalendar[Calendar.MONTH] < 9) {
        result += "0"
    }
    result += "${persianCalendar[Calendar.MONTH] + 1}-"
    if (persianCalendar[Calendar.DAY_OF_MONTH] < 10) {
        result += "0"
    }
    result += "${persianCalendar[Calendar.DAY_OF_MONTH]}"
    result += if (startOfDay) {
        "T00:00:00"
    } else {
        "T23:59:59"
    }
    return result
}

/**
 * Returns Date.toString() text such as "Fri Jan 05 09:07:03 GMT 2024", not the ISO-like shape used
 * elsewhere here.
 */
fun getCurrentDateTime(): String {
    Log.d(TAG, "getCurrentDateTime: ")
    return Calendar.getInstance().time.toString()
}


/**
 * Builds tomorrow's date followed by "T10:00:00.000Z".
 */
fun getTomorrowDateTime(startOfDay: Boolean = true): String {
    Log.d(TAG, "getTodayDateTime: ")
    val calendar = Calendar.getInstance()
    // add() rolls over months and years, so 31 January becomes 1 February.
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    var result = ""
    result += "${calendar[Calendar.YEAR]}-"
    if (calendar[Calendar.MONTH] < 9) {
        result += "0"
    }
    result += "${calendar[Calendar.MONTH] + 1}-"
    if (calendar[Calendar.DAY_OF_MONTH] < 10) {
        result += "0"
    }
    result += "${calendar[Calendar.DAY_OF_MONTH]}"
    result += if (startOfDay) {
        "T10:00:00.000Z"
    } else {
        "T10:00:00.000Z"
    }
    return result
}
fun getCurrentDateTimeInMilliSecond(): Long {
    Log.d(TAG, "getCurrentDateTimeInMilliSecond: ")
    return Calendar.getInstance().timeInMillis
}
fun getCurrentDateInMillis() {

}
/**
 * When called with no arguments, Kotlin picks the zero-parameter overload below, so this version
 * runs only when startOfDay is passed explicitly.
 */
fun getTodayDateTime(startOfDay: Boolean = true): String {
    Log.d(TAG, "getTodayDateTime: ")
    val calendar = Calendar.getInstance()
    var result = ""
    result += "${calendar[Calendar.YEAR]}-"
    if (calendar[Calendar.MONTH] < 9) {
        result += "0"
    }
    result += "${calendar[Calendar.MONTH] + 1}-"
    if (calendar[Calendar.DAY_OF_MONTH] < 10) {
        result += "0"
    }
    result += "${calendar[Calendar.DAY_OF_MONTH]}"
    result += if (startOfDay) {
        "T00:00:00"
    } else {
        "T23:59:59"
    }
    return result
}

/**
 * Unlike the overload above, this version keeps the current hour, minute and second instead of a
 * fixed time.
 */
fun getTodayDateTime(): String {
    Log.d(TAG, "getTodayDateTime: ")
    val calendar = Calendar.getInstance()
    var result = ""
    result += "${calendar[Calendar.YEAR]}-"
    if (calendar[Calendar.MONTH] < 9) {
        result += "0"
    }
    result += "${calendar[Calendar.MONTH] + 1}-"
    if (calendar[Calendar.DAY_OF_MONTH] < 10) {
        result += "0"
    }
    // The output ends with the seconds, for example "2024-01-05T09:07:03".
    result += "${calendar[Calendar.DAY_OF_MONTH]}T"
    // Hour, minute and second are each padded to two digits, so 9 o'clock prints "09".
    if (calendar[Calendar.HOUR_OF_DAY] < 10) {
        result += "0"
    }
    result += "${calendar[Calendar.HOUR_OF_DAY]}:"
    if (calendar[Calendar.MINUTE] < 10) {
        result += "0"
    }
    result += "${calendar[Calendar.MINUTE]}:"
    if (calendar[Calendar.SECOND] < 10) {
        result += "0"
    }
    result += "${calendar[Calendar.SECOND]}"
    return result
}

fun getLastYearDateTime(startOfDay: Boolean = true): String {
    Log.d(TAG, "getLastYearDateTime: ")
    val calendar = Calendar.getInstance()
    // Calendar.add clamps invalid days, so 29 February of a leap year becomes 28 February of the
    // year before.
    calendar.add(Calendar.YEAR, -1)
    var result = ""
    result += "${calendar[Calendar.YEAR]}-"
    if (calendar[Calendar.MONTH] < 9) {
        result += "0"
    }
    result += "${calendar[Calendar.MONTH] + 1}-"
    if (calendar[Calendar.DAY_OF_MONTH] < 10) {
        result += "0"
    }
    result += "${calendar[Calendar.DAY_OF_MONTH]}"
    result += if (startOfDay) {
        "T00:00:00"
    } else {
        "T23:59:59"
    }
    return result
}

/**
 * Locale.US keeps the digits ASCII. The output has the same shape as the no-argument
 * getTodayDateTime().
 */
fun getCurrentDateJavaFormat(): String {
    Log.d(TAG, "getCurrentDateJavaFormat: ")
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    val date = Date()
    return formatter.format(date)
}

fun getLastWeekDateTime(startOfDay: Boolean = true): String {
    Log.d(TAG, "getLastWeekDateTime: ")
    val calendar = Calendar.getInstance()
    // Seven days back may cross a month or year boundary, for example 3 January becomes 27
    // December.
    calendar.add(Calendar.DAY_OF_MONTH, -7)
    var result = ""
    result += "${calendar[Calendar.YEAR]}-"
    if (calendar[Calendar.MONTH] < 9) {
        result += "0"
    }
    result += "${calendar[Calendar.MONTH] + 1}-"
    if (calendar[Calendar.DAY_OF_MONTH] < 10) {
        result += "0"
    }
    result += "${calendar[Calendar.DAY_OF_MONTH]}"
    result += if (startOfDay) {
        "T00:00:00"
    } else {
        "T23:59:59"
    }
    return result
}

fun getLastMonthDateTime(startOfDay: Boolean = true): String {
    Log.d(TAG, "getLastMonthDateTime: ")
    val calendar = Calendar.getInstance()
    // The day is clamped to the target month, so 31 March becomes 28 or 29 February.
    calendar.add(Calendar.MONTH, -1)
    var result = ""
    result += "${calendar[Calendar.YEAR]}-"
    if (calendar[Calendar.MONTH] < 9) {
        result += "0"
    }
    result += "${calendar[Calendar.MONTH] + 1}-"
    if (calendar[Calendar.DAY_OF_MONTH] < 10) {
        result += "0"
    }
    result += "${calendar[Calendar.DAY_OF_MONTH]}"
    result += if (startOfDay) {
        "T00:00:00"
    } else {
        "T23:59:59"
    }
    return result
}

/**
 * Produces the Persian short date, " - ", and then "HH:mm".
 */
fun getCurrentPersianDateTime(): String {
    Log.d(TAG, "getCurrentPersianDateTime: ")
    return getCurrentPersianDate() + " - " + getCurrentPersianTime()
}

fun getCurrentPersianDate(): String {
    Log.d(TAG, "getCurrentPersianDate: ")
    val persianCalendar =
        PersianCalendar(System.currentTimeMillis())
    Log.d("===>>>", persianCalendar.persianShortDate)
    return persianCalendar.persianShortDate
}

fun getCurrentPersianDateInList(): List<Int> {
    Log.d(TAG, "getCurrentPersianDateInList: ")
    val persianCalendar =
        PersianCalendar(System.currentTimeMillis())
    // The list order is year, month, day.
    return listOf(persianCalendar.persianYear, persianCalendar.persianMonth, persianCalendar.persianDay)
}

fun getCurrentPersianYear(): Int {
    Log.d(TAG, "getCurrentPersianYear: ")
    val persianCalendar =
        PersianCalendar(System.currentTimeMillis())
    return persianCalendar.persianYear
}

/**
 * Produces the 24-hour "HH:mm" of the device clock, for example 9:05 becomes "09:05".
 */
fun getCurrentPersianTime(): String {
    Log.d(TAG, "getCurrentPersianTime: ")
    var result = ""
    if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] < 10) {
        result += "0"
    }
    result += "${Calendar.getInstance()[Calendar.HOUR_OF_DAY]}:"
    if (Calendar.getInstance()[Calendar.MINUTE] < 10) {
        result += "0"
    }
    result += "${Calendar.getInstance()[Calendar.MINUTE]}"
    return result
}

/**
 * Expects "year/month/day" text. It returns -1 for empty input or any failure, and otherwise
 * returns whole days between that date and now, truncated.
 */
fun getPastDaysInPersianDate(persianDate: String): Long {
    Log.d(TAG, "getPastDaysInPersianDate: ")
    return try {
        if (persianDate.isEmpty()) return -1
        val year = persianDate.split("/")[0].asInt()
        val month = persianDate.split("/")[1].asInt()
        val day = persianDate.split("/")[2].asInt()

        val persianCalendar =
            PersianCalendar(
                System.currentTimeMillis()
            ).apply { setPersianDate(year, month, day) }

        val dateInMilliSecond = persianCalendar.timeInMillis
        // 86,400,000 ms per day. This is an Int, and it is widened to Long in the division below.
        val daysInMilli = 1000 * 60 * 60 * 24

        // abs makes past and future dates both give a non-negative count.
        val different = abs(dateInMilliSecond - Date().time)
        different / daysInMilli

    } catch (e: Exception) {
        e.printStackTrace()
        -1L
    }
}

/**
 * Returns the seconds elapsed since the given epoch-millisecond value, truncated. The result is
 * negative when that value lies in the future.
 */
fun getPastSecondsFromDateTime(dateTime: Long): Long {
    Log.d(TAG, "getPastSecondsFromDateTime: ")
    return try {
        val pastTimeInMilliSecond = Calendar.getInstance().timeInMillis - dateTime
        pastTimeInMilliSecond / 1000
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

/**
 * Only the month is checked, and it passes for values 1 through 12.
 */
fun isExpireDateValid(month: Int, year: Int): Boolean {
    Log.d(TAG, "isExpireDateValid: ")
    return month in 1..12
}
