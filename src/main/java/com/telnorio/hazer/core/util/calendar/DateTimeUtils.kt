/*
 * Top-level helpers that turn Gregorian date strings into Persian short dates through
 * PersianCalendar, turn Persian dates back into ISO-like strings, and build date-time strings for
 * today or for offsets from now. Nothing is shared between calls, and each one reads the device
 * clock afresh through Calendar, Date or System.currentTimeMillis. Strings are assembled by hand
 * with zero padding, using Calendar's zero-based MONTH plus one. Parse failures are caught and
 * replaced with fallbacks such as an empty string, a Pair, -1 or 0, rather than thrown.
 */
package com.telnorio.hazer.core.util.calendar

import android.util.Log
import com.telnorio.hazer.core.util.asInt
import com.telnorio.hazer.util.calendar.PersianCalendar
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

private const val TAG = "DateTimeUtils"

fun convertGregorianDateTimeToPersianDate(dateTime: String?): String {
    Log.d(TAG, "convertGregorianDateTimeToPersianDate: ")
    // Null input, input shorter than ten characters, and any exception during parsing all return
    // an empty string.
    if (dateTime == null) return ""
    if (dateTime.isNotEmpty() && dateTime.length >= 10) {
        try {
            val dt = dateTime.substring(0, 10)

            val persianCalendar = PersianCalendar(System.currentTimeMillis())
            // For "2024-01-05T10:20:30" the first ten characters split into 2024, 01 and 05, and
            // set receives 2024, 0, 5, with the month lowered by one. A third piece containing "T"
            // is cut to its first two characters before parsing.
            persianCalendar.set(
                dt.split("-")[0].toInt(),
                dt.split("-")[1].toInt() - 1,
                if (dt.split("-")[2].contains("T")) dt.split("-")[2].take(2).toInt() else dt.split(
                    "-"
                )[2].toInt()
            )
            return persianCalendar.persianShortDate
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    return ""
}


fun dateStrPersianCalender(dateStr: String): String {
    Log.i("TAG", "dateStrPersianCalender: dateStr :  $dateStr ")
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    // Starts at the current time, so a ParseException below leaves today's Persian date as the
    // result.
    var convertedCurrentDate: Date = Date()
    try {
        if (!dateStr.contains("T")) {
            convertedCurrentDate = dateFormat.parse(dateStr + "T12:" + "00:00")
        } else {
            // Only the text before the first "T" is kept and the time is pinned to noon, so
            // "2024-01-05T08:30" parses as "2024-01-05T12:00:00".
            val split = dateStr.split("T")
            convertedCurrentDate = dateFormat.parse(split[0] + "T12:" + "00:00")

        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    val persianCalendar = PersianCalendar(convertedCurrentDate.time)
    return persianCalendar.persianShortDate
}


fun convertGregorianDateTimeToPersianDateTime(dateTime: String?): String {
    Log.d(TAG, "convertGregorianDateTimeToPersianDateTime: ")
    val dt = convertGregorianDateTimeToPersianDateAndTime(dateTime)
    // A null or too-short input yields the pair ("", ""), so the joined result is a single space.
    return dt.first + " " + dt.second
}


@Deprecated(message = "use DataTimeUtils class which exists in app module")
fun convertGregorianDateTimeToPersianDateAndTime(dateTime: String?): Pair<String, String> {
    Log.d(TAG, "convertGregorianDateTimeToPersianDateAndTime: ")
    if (dateTime == null) return Pair("", "")
    if (dateTime.isNotEmpty() && dateTime.length >= 10) {
        try {
            val date = dateTime.substring(0, 10)
            // Characters 11 to 15 hold "HH:mm". An input of 10 to 15 characters throws here and
            // falls into the catch, which returns the raw input with an empty time.
            val time = dateTime.substring(11, 16)

            val persianCalendar = PersianCalendar(System.currentTimeMillis())
            persianCalendar.set(
                date.split("-")[0].toInt(),
                date.split("-")[1].toInt() - 1,
                date.split("-")[2].toInt()
            )
            return Pair(persianCalendar.persianShortDate, time)

        } catch (e: Exception) {
            e.printStackTrace()
            return Pair(dateTime, "")
        }

    }
    return Pair("", "")

}

fun convertPersianDateToGregorian(
    year: Int,
    month: Int,
    day: Int,
    startOfDay: Boolean = true
): String {
    Log.d(TAG, "convertPersianDateToGregorian: ")
    val persianCalendar = PersianCalendar(System.currentTimeMillis())
    // The Persian fields are set, then Calendar's YEAR, MONTH and DATE are read back. MONTH is
    // zero-based, so a value below 9 (months 1 to 9) gets a leading zero, and MONTH 2 gives "03".
    persianCalendar.setPersianDate(year, month, day)
    var output = ""
    output += persianCalendar.get(Calendar.YEAR).toString() + "-"
    if (persianCalendar.get(Calendar.MONTH) < 9) output += "0"
    output += (persianCalendar.get(Calendar.MONTH) + 1).toString() + "-"
    if (persianCalendar.get(Calendar.DATE) < 10) output += "0"
    // startOfDay picks "T00:00:00", otherwise "T23:59:59", giving a full-day bound such as
    // "2024-03-07T23:59:59".
    output += (persianCalendar.get(Calendar.DATE)).toString() + (if (startOfDay) "T00:00:00" else "T23:59:59")
    return output
}

fun getCurrentDateTime(): String {
    Log.d(TAG, "getCurrentDateTime: ")
    // Uses Date.toString, so the result looks like "Fri Jan 05 09:07:03 GMT 2024", not the
    // ISO-like form the other helpers build.
    return Calendar.getInstance().time.toString()
}

fun getTomorrowDateTime(startOfDay: Boolean = true): String {
    Log.d(TAG, "getTodayDateTime: ")
    val calendar = Calendar.getInstance()
    // Adding one day rolls the month and year, so Dec 31 becomes Jan 1 of the next year, and the
    // fixed suffix "T10:00:00.000Z" is appended.
    calendar.add(Calendar.DATE, 1)
    var output = ""
    output += calendar.get(Calendar.YEAR).toString() + "-"
    if (calendar.get(Calendar.MONTH) < 9) output += "0"
    output += (calendar.get(Calendar.MONTH) + 1).toString() + "-"
    if (calendar.get(Calendar.DATE) < 10)
        output += "0"
    output += calendar.get(Calendar.DATE)
    output += "T10:00:00.000Z"
    return output
}

fun getCurrentDateTimeInMilliSecond(): Long {
    Log.d(TAG, "getCurrentDateTimeInMilliSecond: ")
    return Calendar.getInstance().timeInMillis
}

fun getCurrentDateInMillis() {
}

/**
 * Kotlin prefers an overload that needs no default arguments, so a bare getTodayDateTime() call
 * resolves to the version below and this one runs only with an explicit startOfDay.
 */
fun getTodayDateTime(startOfDay: Boolean = true): String {
    Log.d(TAG, "getTodayDateTime: ")
    val calendar = Calendar.getInstance()
    var output = ""
    output += calendar.get(Calendar.YEAR).toString() + "-"
    if (calendar.get(Calendar.MONTH) < 9) output += "0"
    output += (calendar.get(Calendar.MONTH) + 1).toString() + "-"
    if (calendar.get(Calendar.DATE) < 10) output += "0"
    output += (calendar.get(Calendar.DATE)).toString() + (if (startOfDay) "T00:00:00" else "T23:59:59")
    return output
}

/**
 * Builds the current local time to the second, padding each field below ten with a leading zero.
 */
fun getTodayDateTime(): String {
    Log.d(TAG, "getTodayDateTime: ")
    val calendar = Calendar.getInstance()
    var output = ""
    output += calendar.get(Calendar.YEAR).toString() + "-"
    if (calendar.get(Calendar.MONTH) < 9) output += "0"
    output += (calendar.get(Calendar.MONTH) + 1).toString() + "-"
    if (calendar.get(Calendar.DATE) < 10) output += "0"
    output += (calendar.get(Calendar.DATE)).toString() + "T"
    if (calendar.get(Calendar.HOUR_OF_DAY) < 10) output += "0"
    output += (calendar.get(Calendar.HOUR_OF_DAY)).toString() + ":"
    if (calendar.get(Calendar.MINUTE) < 10) output += "0"
    output += (calendar.get(Calendar.MINUTE)).toString() + ":"
    if (calendar.get(Calendar.SECOND) < 10) output += "0"
    // The output ends with the seconds, e.g. "2024-01-05T09:07:03".
    output += (calendar.get(Calendar.SECOND)).toString()
    return output
}

//todo make it common
fun getLastYearDateTime(startOfDay: Boolean = true): String {
    Log.d(TAG, "getLastYearDateTime: ")
    val calendar = Calendar.getInstance()
    // Calendar.add clamps the day, so going back a year from Feb 29 gives Feb 28.
    calendar.add(Calendar.YEAR, -1)
    var output = ""
    output += calendar.get(Calendar.YEAR).toString() + "-"
    if (calendar.get(Calendar.MONTH) < 9) output += "0"
    output += (calendar.get(Calendar.MONTH) + 1).toString() + "-"
    if (calendar.get(Calendar.DATE) < 10) output += "0"
    output += (calendar.get(Calendar.DATE)).toString() + (if (startOfDay) "T00:00:00" else "T23:59:59")
    return output
}

fun getCurrentDateJavaFormat(): String {
    Log.d(TAG, "getCurrentDateJavaFormat: ")
    // Locale.US keeps ASCII digits in the formatted text whatever the device locale.
    val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    val date = Date()
    return formatter.format(date)
}

fun getLastWeekDateTime(startOfDay: Boolean = true): String {
    Log.d(TAG, "getLastWeekDateTime: ")
    val calendar = Calendar.getInstance()
    // Seven days back, rolling across month and year boundaries as needed.
    calendar.add(Calendar.DATE, -7);
    var output = ""
    output += calendar.get(Calendar.YEAR).toString() + "-"
    if (calendar.get(Calendar.MONTH) < 9) output += "0"
    output += (calendar.get(Calendar.MONTH) + 1).toString() + "-"
    if (calendar.get(Calendar.DATE) < 10) output += "0"
    output += (calendar.get(Calendar.DATE)).toString() + (if (startOfDay) "T00:00:00" else "T23:59:59")
    return output
}

fun getLastMonthDateTime(startOfDay: Boolean = true): String {
    Log.d(TAG, "getLastMonthDateTime: ")
    val calendar = Calendar.getInstance()
    // One month back with the day clamped to that month's length, so Mar 31 gives Feb 28 or 29.
    calendar.add(Calendar.MONTH, -1);
    var output = ""
    output += calendar.get(Calendar.YEAR).toString() + "-"
    if (calendar.get(Calendar.MONTH) < 9) output += "0"
    output += (calendar.get(Calendar.MONTH) + 1).toString() + "-"
    if (calendar.get(Calendar.DATE) < 10) output += "0"
    output += (calendar.get(Calendar.DATE)).toString() + (if (startOfDay) "T00:00:00" else "T23:59:59")
    return output
}


fun getCurrentPersianDateTime(): String {
    Log.d(TAG, "getCurrentPersianDateTime: ")
    // Joins as "<Persian short date> - HH:mm".
    return getCurrentPersianDate() + " - " + getCurrentPersianTime()
}

@Deprecated(message = "use DataTimeUtils class which exists in app module")
fun getCurrentPersianDate(): String {
    Log.d(TAG, "getCurrentPersianDate: ")
    val persianCalendar = PersianCalendar(System.currentTimeMillis())
    Log.d("===>>>", persianCalendar.persianShortDate)
    return persianCalendar.persianShortDate
}


fun getCurrentPersianDateInList(): List<Int> {
    Log.d(TAG, "getCurrentPersianDateInList: ")
    val persianCalendar = PersianCalendar(System.currentTimeMillis())
    // Order is year, month, day, taken from PersianCalendar's Persian fields.
    return listOf(
        persianCalendar.persianYear,
        persianCalendar.persianMonth,
        persianCalendar.persianDay
    )
}

fun getCurrentPersianYear(): Int {
    Log.d(TAG, "getCurrentPersianYear: ")
    val persianCalendar = PersianCalendar(System.currentTimeMillis())
    return persianCalendar.persianYear
}


fun getCurrentPersianTime(): String {
    Log.d(TAG, "getCurrentPersianTime: ")
    var output = ""
    // Hour and minute are each padded to two digits, so 9:05 gives "09:05", and each read calls
    // Calendar.getInstance anew.
    if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 10) output += "0"
    output += Calendar.getInstance()
        .get(Calendar.HOUR_OF_DAY).toString() + ":"
    if (Calendar.getInstance().get(Calendar.MINUTE) < 10) output += "0"
    output += Calendar.getInstance()
        .get(Calendar.MINUTE)
    return output
}

fun getPastDaysInPersianDate(persianDate: String): Long {
    Log.d(TAG, "getPastDaysInPersianDate: ")
    return try {
        if (persianDate.isEmpty()) -1
        else {
            // Expects "year/month/day". Fewer than three pieces throws and the catch returns -1,
            // the same as empty input.
            val year = persianDate.split("/")[0].asInt()
            val month = persianDate.split("/")[1].asInt()
            val day = persianDate.split("/")[2].asInt()
            val persianCalendar = PersianCalendar(System.currentTimeMillis())
            persianCalendar.setPersianDate(year, month, day)
            val dateInMilliSecond = persianCalendar.timeInMillis
            val daysInMilli = (1000 * 60 * 60 * 24).toLong()
            // The absolute difference makes past and future dates both count upward, and whole
            // days are truncated, so 36 hours (129,600,000 ms) divided by 86,400,000 gives 1.
            val different = abs(dateInMilliSecond - Date().time)
            different / daysInMilli
        }
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

fun getPastSecondsFromDateTime(dateTime: Long): Long {
    Log.d(TAG, "getPastSecondsFromDateTime: ")
    return try {
        // Integer division truncates, so 2,500 ms elapsed gives 2, and a dateTime in the future
        // gives a negative result.
        val pastTimeInMilliSecond = (Calendar.getInstance().timeInMillis - dateTime)
        pastTimeInMilliSecond.div(1000)
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

fun isExpireDateValid(month: Int, year: Int): Boolean {
    Log.d(TAG, "isExpireDateValid: ")
    // The result depends only on month lying in 1..12, so 0 or 13 gives false.
    return (month in 1..12)
}
