/*
 * Converts between Gregorian date strings and Persian (Jalali) dates, builds local "today" and
 * relative date strings, measures gaps between dates, and opens Persian date-picker dialogs.
 * Gregorian-to-Persian conversion takes a yyyy-MM-dd prefix, sets it on a PersianCalendar and
 * reads back its Persian short date, which other methods here split on "/" as year, month and day.
 * The reverse sets a Persian date and reads the standard Calendar fields. Most picker methods
 * configure one shared CustomDatePickerDialog field, which only the Context constructor creates,
 * and return the picked date through a callback. Most failures are caught and turned into "", 0 or
 * -1.
 */
package com.telnorio.hazer.util

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.telnorio.hazer.R
import com.telnorio.hazer.extension.asInt
import com.telnorio.hazer.util.calendar.PersianCalendar
import com.telnorio.hazer.util.widgets.persianDatePickerLibrary.CustomDatePickerDialog
import com.telnorio.hazer.util.widgets.persianDatePickerLibrary.PersianDate
import com.telnorio.hazer.util.widgets.persianDatePickerLibrary.PersianPickerDate
import com.wdullaer.materialdatetimepicker.JalaliCalendar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class DateTimeUtils {

    /**
     * Shared picker reused by both openPersianDatePicker overloads, openPersianDatePickerWithDay
     * and dismiss. Each open call overwrites its year, month, day and styling, so the last
     * caller's settings win. It stays null unless the Context constructor is used.
     */
    var customDatePickerDialog: CustomDatePickerDialog? = null

    constructor(context: Context) {
        customDatePickerDialog = CustomDatePickerDialog(context)
    }

    /**
     * Leaves customDatePickerDialog null, so the shared-dialog picker methods show nothing, but
     * the conversion and date-string methods work as usual.
     */
    constructor()

    /**
     * Takes the first ten characters as yyyy-MM-dd and splits them on "-". It sets the year, the
     * month minus one (Calendar months are zero-based) and the day on a PersianCalendar, then
     * returns that calendar's Persian short date. For example, "2024-03-20T10:00:00" becomes
     * "2024-03-20" and then set(2024, 2, ...). Null input or input shorter than ten characters
     * returns "". Any exception from parsing or setting is caught and also returns "".
     */
    fun convertGregorianDateTimeToPersianDate(dateTime: String?): String {
        Log.d(TAG, "convertGregorianDateTimeToPersianDate: in ->$dateTime")
        if (dateTime == null) return ""
        if (dateTime.isEmpty() || dateTime.length < 10) return ""
        return try {
            val date = dateTime.substring(0, 10)
            // The calendar is seeded with the current instant, so fields that set(y, m, d) leaves
            // alone, such as the hour and minute, keep the present time of day.
            val persianDate = PersianCalendar(System.currentTimeMillis())
            persianDate.set(
                date.split("-")[0].toInt(),
                date.split("-")[1].toInt() - 1,
                if(date.split("-")[2].contains(""))date.split("-")[2].take(2).toInt() else date.split("-")[2].toInt()
            )
            val result = persianDate.getPersianShortDate()
            Log.i(TAG, "convertGregorianDateTimeToPersianDate: out -> $result")
            result
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(TAG, "convertGregorianDateTimeToPersianDate: catch block ")
            ""
        }
    }

    /**
     * Converts the input to a Persian short date. The text before the first "/" becomes the year.
     * The two characters after it are read as a one-based month number that indexes the
     * twelve-entry month list. For example, "1403/01/15" gives year "1403" and list index 0. The
     * month must be exactly two digits right after the first slash.
     */
    fun getPairOfYearAndMonthFromGregorianDate(dateTime: String?): Pair<String, String> {
        val months =
            listOf("", "", "", "", "", "", "", "", "", "", "", "")
        val date = convertGregorianDateTimeToPersianDate(dateTime)
        val indexOfBackSlash = date.indexOf("/")
        val month = months[date.substring(indexOfBackSlash + 1, indexOfBackSlash + 3).toInt() - 1]
        val year = date.substring(0, indexOfBackSlash)
        return Pair(year, month)
    }

    /**
     * Parses both strings with the given pattern into LocalDate, which drops the time of day, and
     * returns the whole calendar days from first to second. The result is negative when second is
     * earlier. For example, "2024-01-01T23:00:00" to "2024-01-03T01:00:00" gives 2, even though
     * only 26 hours pass. Any parse failure is logged and returns 0, which looks the same as two
     * equal dates.
     */
    fun calculateDiffOfTwoDates(
        first: String,
        second: String,
        pattern: String = "yyyy-MM-dd'T'HH:mm:ss"
    ): Int {
        return try {
            Log.d(TAG, "calculateDiffOfTwoDates: $first , $second")
            val sec = second + ""
            val dtf = DateTimeFormatter.ofPattern(pattern)
            val startDateParsed = LocalDate.parse(first, dtf)
            val endDateParsed = LocalDate.parse(sec, dtf)
            val diff = Period.between(startDateParsed, endDateParsed)
            diff.months
            val days = ChronoUnit.DAYS.between(startDateParsed, endDateParsed).toInt()
            Log.d(TAG, "calculateDiffOfTwoDates: " + days)
            days
        } catch (e: Exception) {
            Log.e(TAG, "calculateDiffOfTwoDates: $e")
            0
        }
    }

    /**
     * Parses both dates with SimpleDateFormat in the default locale and time zone. It takes the
     * absolute millisecond gap and truncates it to whole days, so argument order does not matter.
     * For example, "2024-01-10" and "2024-01-01" give 9 in either order. Parse exceptions are not
     * caught here and reach the caller.
     */
    fun calculateDaysBetweenTwoDays(
        start_date: String,
        end_date: String,
        pattern: String = "yyyy-MM-dd"
    ): Long {
        var differenceInDate: Long = 0
        val sdf = SimpleDateFormat(pattern)
        val d1 = sdf.parse(start_date)
        val d2 = sdf.parse(end_date)
        val startTime = d1?.time ?: 0L
        val endTime = d2?.time ?: 0L
        val timeDIff = abs(startTime - endTime)
        differenceInDate = TimeUnit.DAYS.convert(timeDIff, TimeUnit.MILLISECONDS)
        Log.i(TAG, "calculateDaysBetweenTwoDays: days: $differenceInDate")
        return differenceInDate
    }

    @Deprecated(
        message = "",
        replaceWith = ReplaceWith("calculateDaysBetweenTwoDays()")
    )
    /**
     * Computes the signed gap d2 - d1 in milliseconds. It returns only the days left over after
     * whole 365-day blocks. For example, a 400-day gap returns 35 and a negative gap returns a
     * negative count. A ParseException is printed and the method returns 0.
     */
    fun calculateDiffOfTwoDatesDetails(
        start_date: String,
        end_date: String,
        pattern: String = "yyyy-MM-dd"
    ): Long {
        val sdf = SimpleDateFormat(pattern)
        try {
            val d1 = sdf.parse(start_date)
            val d2 = sdf.parse(end_date)

            val differenceInTime = (d2?.time ?: 0L) - (d1?.time ?: 0L)
            val difference_In_Seconds = (differenceInTime / 1000) % 60

            @Suppress("DEPRECATION") val difference_In_Minutes =
                (differenceInTime / (1000 * 60)) % 60

            @Suppress("DEPRECATION") val difference_In_Hours = (differenceInTime / (1000 * 60 * 60)) % 24

            @Suppress("DEPRECATION") val difference_In_Years = (differenceInTime / (1000L * 60 * 60 * 24 * 365))

            @Suppress("DEPRECATION") val difference_In_Days = (differenceInTime / (1000 * 60 * 60 * 24)) % 365

            return difference_In_Days
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Keeps only the date part, forcing the time to 12:00:00. It parses the result with the
     * yyyy-MM-dd'T'HH:mm:ss pattern in the default time zone and returns the Persian short date of
     * that instant. Pinning the time to noon keeps the instant inside the same calendar day. If
     * parsing fails, convertedCurrentDate keeps its initial value of now, so today's Persian date
     * is returned instead of an error.
     */
    fun dateStrPersianCalender(dateStr: String): String {
        Log.i("TAG", "dateStrPersianCalender: dateStr :  $dateStr ")

        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        var convertedCurrentDate: Date = Date()

        try {
            convertedCurrentDate =
                if (!dateStr.contains("T")) dateFormat.parse("$dateStr" + "T12:00:00") else {
                    val split_persian = dateStr.split("T")
                    dateFormat.parse(split_persian[0] + "T12:00:00")

                }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val persianCal = PersianCalendar(convertedCurrentDate.time)
        return persianCal.persianShortDate
    }

    /**
     * Joins the Persian date and the HH:mm part with a space. When conversion fails, the first
     * part is the raw input and the second part is empty.
     */
    @Suppress("unused")
    fun convertGregorianDateTimeToPersianDateTime(dateTime: String?): String {
        Log.d(TAG, "convertGregorianDateTimeToPersianDateTime: ")
        val dt = convertGregorianDateTimeToPersianDateAndTime(dateTime)
        return dt.first + " " + dt.second
    }

    /**
     * Converts the first ten characters the same way as convertGregorianDateTimeToPersianDate, and
     * also keeps characters 11 to 15 as HH:mm. For example, "2024-03-20T14:05:00" gives (Persian
     * date, "14:05"). Input of exactly ten characters passes the length check, but substring(11,
     * 16) then throws. The catch block handles this and any other failure by returning (raw input,
     * "").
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
            val date = dateTime.substring(0, 10)
            val time = dateTime.substring(11, 16)
            val persianDate = PersianCalendar(System.currentTimeMillis())
            persianDate.set(
                date.split("-")[0].toInt(),
                date.split("-")[1].toInt() - 1,
                date.split("-")[2].toInt()
            )
            val pDate = persianDate.getPersianShortDate()
            Pair(pDate, time)
        } catch (e: Exception) {
            e.printStackTrace()
            Pair(dateTime, "")
        }
    }

    /**
     * Input shorter than ten characters returns "" without calling the converter. Otherwise the
     * input goes unchanged to PersianCalendar.convertGregorianDateToPersian.
     */
    fun convertGregorianDateToPersianDate(gregorianDate: String): String {
        Log.d(TAG, "convertGregorianDateToPersianDate: gregorianDate $gregorianDate")
        if (gregorianDate.isEmpty() || gregorianDate.length < 10) return ""
        val persianDate: String = PersianCalendar.convertGregorianDateToPersian(gregorianDate)
        Log.d(TAG, "convertGregorianDateToPersianDate: persianDate : $persianDate")
        return persianDate
    }

    /**
     * Sets the given Persian year, month and day on a calendar seeded with now. It then reads the
     * standard YEAR, zero-based MONTH and DAY_OF_MONTH fields into a zero-padded yyyy-MM-dd
     * string, the reverse of the Gregorian-to-Persian methods above.
     */
    fun convertPersianDateToGregorian(
        year: Int,
        month: Int,
        day: Int,
        startOfDay: Boolean = true
    ): String {
        Log.d(TAG, "convertPersianDateToGregorian: ")
        val persianDate = PersianCalendar(System.currentTimeMillis())
        persianDate.setPersianDate(year, month, day)
        var gregorianDate = "" + (persianDate[Calendar.YEAR]) + "-"
        // MONTH values 0 to 8 stand for months 1 to 9 and need a leading zero. A value of 9 prints
        // as "10" with no padding.
        if (persianDate[Calendar.MONTH] < 9) gregorianDate = "${gregorianDate}0"
        gregorianDate = "" + gregorianDate + "${persianDate[Calendar.MONTH] + 1}-"
        if (persianDate[Calendar.DAY_OF_MONTH] < 10) gregorianDate = "${gregorianDate}0"
        gregorianDate = "" + gregorianDate + "${persianDate[Calendar.DAY_OF_MONTH]}"
        gregorianDate += if (startOfDay) "" else ""
        return gregorianDate
    }

    /**
     * Returns Date.toString() for now, in the "EEE MMM dd HH:mm:ss zzz yyyy" shape and the default
     * time zone, not the ISO style the other methods produce.
     */
    fun getCurrentDateTime(): String {
        Log.d(TAG, "getCurrentDateTime: ")

        return Calendar.getInstance().time.toString()
    }

    /**
     * Returns tomorrow's local date as zero-padded yyyy-MM-dd. Calendar.add rolls over month and
     * year ends, so December 31 gives January 1 of the next year.
     */
    fun getTomorrowDateTime(startOfDay: Boolean = true): String {
        Log.d(TAG, "getTodayDateTime: ")
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        var day = "" + calendar[Calendar.YEAR] + "-"
        if (calendar[Calendar.MONTH] < 9) day += "0"
        day = "" + day + "${calendar[Calendar.MONTH] + 1}-"
        if (calendar[Calendar.DAY_OF_MONTH] < 10) day += "0"
        day = "" + day + "${calendar[Calendar.DAY_OF_MONTH]}"
        return "" + day
    }

    /**
     * Returns the current epoch time in milliseconds from the default Calendar.
     */
    fun getCurrentDateTimeInMilliSecond(): Long {
        Log.d(TAG, "getCurrentDateTimeInMilliSecond: ")
        val currentCal: Calendar = Calendar.getInstance()
        return currentCal.getTimeInMillis()
    }

    fun getCurrentDateInMillis() {
    }

    /**
     * Returns today's local date as zero-padded yyyy-MM-dd, with the same padding rules as
     * getTomorrowDateTime.
     */
    fun getTodayDateTime(startOfDay: Boolean = true): String {
        Log.d(TAG, "getTodayDateTime: ")

        val calendar = Calendar.getInstance()
        var day = "" + calendar[Calendar.YEAR] + "-"
        if (calendar[Calendar.MONTH] < 9) {
            day = "${day}0"
        }
        day = "${day}${calendar[Calendar.MONTH] + 1}-"
        if (calendar[Calendar.DAY_OF_MONTH] < 10) {
            day = "${day}0"
        }
        day = "" + day + "${calendar[Calendar.DAY_OF_MONTH]}"
        return "" + day + if (startOfDay) "" else ""
    }

    /**
     * A call written as getTodayDateTime() resolves to this overload, not the one with a default
     * startOfDay, because Kotlin prefers the candidate that needs no default arguments. It appends
     * the 24-hour time as HH:mm:ss after the date, each part zero-padded, for example hour 7
     * becomes "07".
     */
    fun getTodayDateTime(): String {
        Log.d(TAG, "getTodayDateTime: ")
        val calendar = Calendar.getInstance()
        var day = "" + calendar[Calendar.YEAR] + "-"
        if (calendar[Calendar.MONTH] < 9) day += "0"
        day = "" + day + "${calendar[Calendar.MONTH] + 1}-"
        if (calendar[Calendar.DAY_OF_MONTH] < 10) day += "0"
        day = "${day}${calendar[Calendar.DAY_OF_MONTH]}"

        day += ""
        if (calendar[Calendar.HOUR_OF_DAY] < 10) day = "${day}0"
        day = "" + day + "${calendar[Calendar.HOUR_OF_DAY]}:"
        if (calendar[Calendar.MINUTE] < 10) day += "0"
        day = "" + day + "${calendar[Calendar.MINUTE]}:"
        if (calendar[Calendar.SECOND] < 10) day += "0"
        day = "" + day + "${calendar[Calendar.SECOND]}"

        return day
    }

    /**
     * Returns the date one year back as yyyy-MM-dd. On February 29, Calendar.add(YEAR, -1) clamps
     * to February 28 of the previous year.
     */
    fun getLastYearDateTime(startOfDay: Boolean = true): String {
        Log.d(TAG, "getLastYearDateTime: ")
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)

        var day = "" + calendar[Calendar.YEAR] + "-"
        if (calendar[Calendar.MONTH] < 9) day += "0"
        day = "" + day + "${calendar[Calendar.MONTH] + 1}-"
        if (calendar[Calendar.DAY_OF_MONTH] < 10) day += "0"
        day += calendar[Calendar.DAY_OF_MONTH]
        return "" + day + if (startOfDay) "" else ""
    }

    /**
     * Formats now as yyyy-MM-dd'T'HH:mm:ss with the default locale. The result then passes through
     * AppUtils.castPersianNumbersToEnglishNumbers before it is returned.
     */
    fun getCurrentDateJavaFormat(): String {
        Log.d(TAG, "getCurrentDateJavaFormat: ")
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = Date()
        return "${AppUtils.castPersianNumbersToEnglishNumbers(formatter.format(date))}" + ""
    }

    /**
     * Returns the local date as yyyy-MM-dd in the default locale. Unlike getCurrentDateJavaFormat,
     * the result does not pass through the digit conversion.
     */
    fun getCurrentDate(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        return formatter.format(date)
    }

    /**
     * Returns the date seven days back as yyyy-MM-dd. Subtracting days crosses month and year
     * boundaries, so March 3 gives a date in late February.
     */
    fun getLastWeekDateTime(startOfDay: Boolean = true): String {
        Log.d(TAG, "getLastWeekDateTime: ")
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -7)

        var day = "" + calendar[Calendar.YEAR] + "-"
        if (calendar[Calendar.MONTH] < 9) day += "0"
        day = "" + day + "${calendar[Calendar.MONTH] + 1}-"
        if (calendar[Calendar.DAY_OF_MONTH] < 10) day += "0"
        day += calendar[Calendar.DAY_OF_MONTH]
        return "" + day + if (startOfDay) "" else ""
    }

    /**
     * Returns the date one month back. Calendar.add(MONTH, -1) clamps the day to the target
     * month's length, so March 31 gives February 28 or 29.
     */
    fun getLastMonthDateTime(startOfDay: Boolean = true): String {
        Log.d(TAG, "getLastMonthDateTime: ")
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)

        var day = "" + calendar[Calendar.YEAR] + "-"
        if (calendar[Calendar.MONTH] < 9) day += "0"
        day = "" + day + "${calendar[Calendar.MONTH] + 1}-"
        if (calendar[Calendar.DAY_OF_MONTH] < 10) day += "0"
        day += calendar[Calendar.DAY_OF_MONTH]
        return "" + day + if (startOfDay) "" else ""
    }

    /**
     * Returns the Persian short date and the local HH:mm joined by " - ".
     */
    fun getCurrentPersianDateTime(): String {
        Log.d(TAG, "getCurrentPersianDateTime: ")
        return getCurrentPersianDate() + " - " + getCurrentPersianTime()
    }

    fun getCurrentPersianDate(): String {
        Log.d(TAG, "getCurrentPersianDate: ")
        val persianDate = PersianCalendar(System.currentTimeMillis())
        Log.d("===>>>", persianDate.getPersianShortDate())
        return persianDate.getPersianShortDate()
    }

    /**
     * Returns today's Persian year, month and day as Ints, in that order, taken from the
     * PersianCalendar fields.
     */
    fun getCurrentPersianDateInList(): List<Int> {
        Log.d(TAG, "getCurrentPersianDateInList: ")
        val persianDate = PersianCalendar(System.currentTimeMillis())
        return listOf(persianDate.persianYear, persianDate.persianMonth, persianDate.persianDay)
    }

    fun getCurrentPersianYear(): Int {
        Log.d(TAG, "getCurrentPersianYear: ")
        val persianDate = PersianCalendar(System.currentTimeMillis())
        return persianDate.persianYear
    }

    /**
     * Builds a zero-padded 24-hour HH:mm string from the default Calendar, for example 9:05
     * becomes "09:05".
     */
    fun getCurrentPersianTime(): String {
        Log.d(TAG, "getCurrentPersianTime: ")
        var minutes = ""
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 10) minutes += "0"
        minutes = "" + minutes + "${Calendar.getInstance().get(Calendar.HOUR_OF_DAY)}" + ":"
        if (Calendar.getInstance().get(Calendar.MINUTE) < 10) minutes += "0"
        return "" + minutes + "${Calendar.getInstance().get(Calendar.MINUTE)}"
    }

    /**
     * Reads a "year/month/day" Persian date and sets it on a calendar seeded with now, so the
     * current time of day is kept. It returns the absolute whole days between that instant and
     * now, so past and future dates both give positive counts. For example, a date 10 days and 3
     * hours away gives 10. Empty input returns -1, and so does any exception while splitting or
     * setting.
     */
    fun getPastDaysInPersianDate(persianDate: String): Long {
        Log.d(TAG, "getPastDaysInPersianDate: ")
        return try {
            if (persianDate.isEmpty()) return -1
            val seasonYear = persianDate.split("/")[0].asInt()
            val seasonMonth = persianDate.split("/")[1].asInt()

            val seasonDay = persianDate.split("/")[2].asInt()
            val seasonCal = PersianCalendar(System.currentTimeMillis())
            seasonCal.setPersianDate(seasonYear, seasonMonth, seasonDay)
            val seasonStartedDateInMilliSecond: Long = seasonCal.getTimeInMillis()

            val diff = seasonStartedDateInMilliSecond - Date().time
            val daysInMilli = (1000 * 60 * 60 * 24).toLong()
            val days = abs(diff) / daysInMilli
            days
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Returns the seconds elapsed since the given epoch-millisecond time, truncated toward zero. A
     * future time gives a negative count.
     */
    fun getPastSecondsFromDateTime(dateTime: Long): Long {
        Log.d(TAG, "getPastSecondsFromDateTime: ")
        return try {
            val currentDateInMilli: Long = Calendar.getInstance().timeInMillis
            val diff: Long = currentDateInMilli - dateTime
            diff / 1000
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Splits a "year/month/day" string, converts each part with asInt, and passes the three
     * numbers to the Int overload. The default is today's Persian date. Input without two slashes
     * throws inside the try, so no dialog is shown.
     */
    @Suppress("unused")
    fun showPersianDatePicker(
        baseActivity: FragmentActivity,
        defaultPersianDate: String = getCurrentPersianDate(),
        listener: DatePickerListener
    ) {
        Log.d(TAG, "showPersianDatePicker: $defaultPersianDate")

        try {
            val seasonYear = defaultPersianDate.split("/")[0].asInt()
            val seasonMonth = defaultPersianDate.split("/")[1].asInt()

            val seasonDay = defaultPersianDate.split("/")[2].asInt()
            Log.d(TAG, "showPersianDatePicker: $seasonYear $seasonMonth $seasonDay")
            showPersianDatePicker(baseActivity, seasonYear, seasonMonth, seasonDay, listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the material picker in JALALI mode. A zero year, month or day falls back to 1370,
     * month index 2 or day 1. Otherwise the month is reduced by one to zero-based form, and the
     * listener adds one back before calling onSelectDateTime. The max date is today's Persian
     * date, so later days cannot be picked. The dialog is shown through the activity's
     * supportFragmentManager, and any exception is only printed.
     */
    @Suppress("unused")
    fun showPersianDatePicker(
        baseActivity: FragmentActivity,
        defaultPersianYear: Int,
        defaultPersianMonth: Int,
        defaultPersianDay: Int,
        listener: DatePickerListener
    ) {
        Log.d(
            TAG,
            "showPersianDatePicker: $defaultPersianYear $defaultPersianMonth $defaultPersianDay"
        )
        try {
            val persianDatePickerDialog = DatePickerDialog.newInstance(
                DatePickerDialog.Type.JALALI,
                DatePickerDialog.OnDateSetListener { _, y, mm, d ->
                    listener.onSelectDateTime(y, mm + 1, d)
                },
                when {
                    defaultPersianYear == 0 -> 1370
                    else -> defaultPersianYear
                },
                if (defaultPersianMonth == 0) 2 else defaultPersianMonth - 1,
                if (defaultPersianDay == 0) 1 else defaultPersianDay
            )

            // Builds the max date by reading getCurrentPersianDate once per field. MONTH takes the
            // zero-based value, so month 1 is stored as 0.
            val currentCalendar = JalaliCalendar.getInstance()
            currentCalendar[Calendar.YEAR] =
                getCurrentPersianDate().split("/")[0].toInt()
            currentCalendar[Calendar.MONTH] = getCurrentPersianDate().split("/")[1].toInt() - 1
            currentCalendar[Calendar.DAY_OF_MONTH] =
                getCurrentPersianDate().split("/")[2].toInt()
            persianDatePickerDialog.maxDate = currentCalendar
            persianDatePickerDialog.show(
                baseActivity.supportFragmentManager,
                "DatePickerDialog"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Accepts only months 1 through 12, so 0 or 13 return false.
     */
    fun isExpireDateValid(month: Int): Boolean {
        Log.d(TAG, "isExpireDateValid: ")
        return month in 1..12
    }

    /**
     * Starts from today's Persian date, or from manualPersianDate when it is non-empty. That
     * override must be "year/month/day" with numeric parts, otherwise toInt throws an uncaught
     * exception. The shared dialog is limited to years from the current year - 1 to the current
     * year + 5, with no day title. The callback receives "year/MM" without a day, or "" for a null
     * pick. Nothing is shown when the shared dialog is null.
     */
    fun openPersianDatePicker(
        context: Context,
        manualPersianDate: String = "",
        callbackResult: ((String) -> Unit)? = null
    ) {


        var _year = getCurrentPersianDate().split("/")[0].toInt()
        var _month = getCurrentPersianDate().split("/")[1].toInt()
        var _day = getCurrentPersianDate().split("/")[2].toInt()
        if (manualPersianDate != "") {
            Log.i(TAG, "openPersianDatePicker: $manualPersianDate")
            _year = manualPersianDate.split("/")[0].toInt()
            _month = manualPersianDate.split("/")[1].toInt()
            _day = manualPersianDate.split("/")[2].toInt()
        }
        if (customDatePickerDialog != null) {
            customDatePickerDialog!!.year = _year
            customDatePickerDialog!!.month = _month
            customDatePickerDialog!!.day = _day
            customDatePickerDialog!!
                .setMinYear(getCurrentPersianDate().split("/")[0].toInt() - 1)
                .setBackgroundColor(context.resources.getColor(R.color.backgroundColor))
                .setMaxYear(getCurrentPersianDate().split("/")[0].toInt() + 5)
                .setTitleType(2)
                .setTitleColor(
                    ContextCompat.getColor(
                        context, R.color.orange_ewano
                    )
                ).setPickerBackgroundDrawable(R.drawable.shape_background_date_picker_dialog)
                .setDividerColor(context.resources.getColor(R.color.green_persian))
                .setShowDayTitle(false)
                .setActionTextColor(context.resources.getColor(R.color.green_persian))
                .setShowInDialog(true)
                .setListener(object : com.telnorio.hazer.util.widgets.persianDatePickerLibrary.DatePickerDialogListener {
                    override fun onDateSelected(persianCalendar: PersianPickerDate?) {
                        if (persianCalendar != null) {
                            // Pads a single-digit month with a zero, so 3 becomes "03" and 12
                            // stays "12".
                            callbackResult?.invoke(
                                "${persianCalendar.persianYear}" + "/" + "${
                                    if (persianCalendar.persianMonth.toString().length < 2
                                    ) "0${persianCalendar.persianMonth}"
                                    else persianCalendar.persianMonth
                                }"
                            )
                        } else {
                            callbackResult?.invoke("")
                        }
                    }

                    override fun onDismissed() {}
                }).show()
        }
    }

    /**
     * Works like the other overload, except the year range can come from manualRangeFrom and
     * manualRangeTo. A blank range string falls back to the current year - 1 for the minimum and
     * the current year + 5 for the maximum. The picked result is again "year/MM".
     */
    fun openPersianDatePicker(
        context: Context,
        manualPersianDate: String = "",
        manualRangeFrom: String = "",
        manualRangeTo: String = "",
        callbackResult: ((String) -> Unit)? = null
    ) {
        var from: Int? = null
        var to: Int? = null


        var _year = getCurrentPersianDate().split("/")[0].toInt()
        var _month = getCurrentPersianDate().split("/")[1].toInt()
        var _day = getCurrentPersianDate().split("/")[2].toInt()
        if (manualPersianDate != "") {
            Log.i(TAG, "openPersianDatePicker: $manualPersianDate")
            _year = manualPersianDate.split("/")[0].toInt()
            _month = manualPersianDate.split("/")[1].toInt()
            _day = manualPersianDate.split("/")[2].toInt()
        }
        if (customDatePickerDialog != null) {
            customDatePickerDialog!!.year = _year
            customDatePickerDialog!!.month = _month
            customDatePickerDialog!!.day = _day
            if (manualRangeFrom != "") {
                // Each range string is turned into a comma-separated text whose first two pieces
                // are parsed as Ints and added together to give the bound year. A non-numeric
                // piece throws NumberFormatException, which is not caught.
                from = manualRangeFrom.replace("", ",+" + getCurrentPersianDate()
                    .split("/")[0].toInt()).split(",")[0].toInt() +
                        manualRangeFrom.replace("", ",+" + getCurrentPersianDate()
                            .split("/")[0].toInt()).split(",")[1].toInt()
                Log.i(TAG, "from: ${from}")
            }
            if (manualRangeTo != "") {
                to = manualRangeTo.replace("", ",+" + getCurrentPersianDate()
                    .split("/")[0].toInt()).split(",")[0].toInt() + manualRangeTo.replace(
                    "",
                    ",+" + getCurrentPersianDate().split("/")[0].toInt()
                ).split(",")[1].toInt()
                Log.i(TAG, "$to")
            }
            // setMinYear is called twice, and the later call with from or the fallback is the
            // value that remains.
            customDatePickerDialog!!
                .setMinYear(getCurrentPersianDate().split("/")[0].toInt() - 1)
                .setBackgroundColor(context.resources.getColor(R.color.backgroundColor))
                .setMinYear(from ?: (getCurrentPersianDate().split("/")[0].toInt() - 1))
                .setMaxYear(to ?: (getCurrentPersianDate().split("/")[0].toInt() + 5))
                .setTitleType(2)
                .setTitleColor(
                    ContextCompat.getColor(
                        context,
                        R.color.orange_ewano
                    )
                ).setPickerBackgroundDrawable(R.drawable.shape_background_date_picker_dialog)
                .setDividerColor(context.resources.getColor(R.color.green_persian))
                .setShowDayTitle(false)
                .setActionTextColor(context.resources.getColor(R.color.green_persian))
                .setShowInDialog(true)
                .setListener(object : com.telnorio.hazer.util.widgets.persianDatePickerLibrary.DatePickerDialogListener {
                    override fun onDateSelected(persianCalendar: PersianPickerDate?) {
                        if (persianCalendar != null) {
                            callbackResult?.invoke(
                                "${persianCalendar.persianYear}" + "/" + "${if (persianCalendar.persianMonth.toString().length < 2) "0${persianCalendar.persianMonth}" else persianCalendar.persianMonth}"
                            )
                        } else {
                            callbackResult?.invoke("")
                        }
                    }

                    override fun onDismissed() {}
                }).show()
        }
    }

    /**
     * Opens the shared dialog with day selection. The year range runs from 1300 to manualMaxYear,
     * or to the current year + 5 when that is null. The dialog cannot be cancelled. The callback
     * receives "yyyy/MM/dd" with month and day zero-padded, or "" for a null pick. Because of the
     * ?.apply, a null shared dialog skips both setup and show.
     */
    fun openPersianDatePickerWithDay(
        context: Context,
        manualPersianDate: String = "",
        manualMaxYear: Int? = null,
        callbackResult: ((String) -> Unit)? = null
    ) {

        val maxYear = manualMaxYear
        val minYear = 1300

        var _year = getCurrentPersianDate().split("/")[0].toInt()
        var _month = getCurrentPersianDate().split("/")[1].toInt()
        var _day = getCurrentPersianDate().split("/")[2].toInt()

        if (manualPersianDate != "") {
            Log.i(TAG, "openPersianDatePicker: $manualPersianDate")
            _year = manualPersianDate.split("/")[0].toInt()
            _month = manualPersianDate.split("/")[1].toInt()
            _day = manualPersianDate.split("/")[2].toInt()
        }
        Log.i(
            TAG,
            "openPersianDatePickerWithDay: _year: $_year _month: $_month _day $_day"
        )

        customDatePickerDialog?.apply {

            val mMaxYear =
                maxYear ?: (getCurrentPersianDate().split("/")[0].toInt() + 5)
            Log.i(
                TAG,
                "openPersianDatePickerWithDay: maxYear: $manualMaxYear"
            )
            Log.i(TAG, "openPersianDatePickerWithDay: maxYear: $mMaxYear")

            // Only the upper bound is enforced on the start year. For example, an override of 1410
            // with a maximum of 1408 starts at 1408, while a year below 1300 is passed through
            // unchanged.
            year = if (_year > mMaxYear) mMaxYear else _year
            month = _month
            day = _day
            Log.i(
                TAG,
                "openPersianDatePickerWithDay: year: ${year} _month: ${month} _day ${day}"
            )

            setBackgroundColor(context.resources.getColor(R.color.backgroundColor))
            setMaxYear(mMaxYear)
            setMinYear(minYear)
            setTitleType(2)
            setTitleColor(
                ContextCompat.getColor(
                    context,
                    R.color.orange_ewano
                )
            ).setPickerBackgroundDrawable(R.drawable.shape_background_date_picker_dialog)
            setDividerColor(context.resources.getColor(R.color.green_persian))
            setShowDayTitle(true)
            setActionTextColor(context.resources.getColor(R.color.green_persian))
            setShowInDialog(true)
            setCancelable(false)
            setListener(object : com.telnorio.hazer.util.widgets.persianDatePickerLibrary.DatePickerDialogListener {
                override fun onDateSelected(persianCalendar: PersianPickerDate?) {
                    if (persianCalendar != null) {
                        callbackResult?.invoke(
                            "${persianCalendar.persianYear}/" +
                                    "${if (persianCalendar.persianMonth.toString().length < 2) "0${persianCalendar.persianMonth}" else persianCalendar.persianMonth}/" +
                                    "${if (persianCalendar.persianDay.toString().length < 2) "0${persianCalendar.persianDay}" else persianCalendar.persianDay}"
                        )
                    } else {
                        callbackResult?.invoke("")
                    }
                }

                override fun onDismissed() {
                }
            }).show()
        }
    }

    /**
     * Builds its own CustomDatePickerDialog rather than using the shared field, so dismiss()
     * cannot close it. The maximum year is 16 Persian years before today's Persian year, for
     * example 1403 gives 1387. The initial date is month 12 of that year. The callback receives
     * zero-padded "yyyy/MM/dd", or "" for a null pick.
     */
    fun openPersianDatePickerForBirthDay16YearsAgo(
        context: Context,
        callbackResult: ((String) -> Unit)? = null
    ) {

        val todayGregorian = Calendar.getInstance()
        val persianToday = PersianDate(todayGregorian.time)

        val targetYear = persianToday.shYear - 16
        val targetMonth = 12

        // ✅ محاسبه درست روز مجاز
        val isLeap = PersianDate.isJalaliLeap(targetYear)
        // The twelfth Jalali month has 30 days in a leap year and 29 otherwise, so this puts the
        // starting day on the last valid day of the target year.
        val targetDay = if (isLeap) 30 else 29

        val pickerDialog = CustomDatePickerDialog(context)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundColor))
            .setPickerBackgroundDrawable(R.drawable.shape_background_date_picker_dialog)
            .setDividerColor(ContextCompat.getColor(context, R.color.green_persian))
            .setTitleColor(ContextCompat.getColor(context, R.color.orange_ewano))
            .setTitleType(2)
            .setActionTextColor(ContextCompat.getColor(context, R.color.green_persian))
            .setShowDayTitle(true)
            .setShowInDialog(true)
            .setCancelable(false)
            .setMinYear(1300)
            .setMaxYear(targetYear)
            .setInitDate(targetYear, targetMonth, targetDay)
            .setListener(object : com.telnorio.hazer.util.widgets.persianDatePickerLibrary.DatePickerDialogListener {
                override fun onDateSelected(p: PersianPickerDate?) {
                    p?.let {
                        // padStart gives the same two-digit form as the other pickers, so 7
                        // becomes "07".
                        val month = it.persianMonth.toString().padStart(2, '0')
                        val day = it.persianDay.toString().padStart(2, '0')
                        callbackResult?.invoke("${it.persianYear}/$month/$day")
                    } ?: callbackResult?.invoke("")
                }

                override fun onDismissed() {}
            })

        // ✅ فقط اگر مجاز نیست، محدودیت اضافه کن
        if (!isLeap) {
            pickerDialog.setMaxDay(29)
        }

        // ✅ جلوگیری از کرش در تنظیمات داخلی
        try {
            // If show throws IllegalArgumentException, the initial day is reset to day 1 of month
            // 12 and show is tried once more. A second failure is not caught.
            pickerDialog.show()
        } catch (e: IllegalArgumentException) {
            Log.e("DatePickerFix", "Caught invalid minValue: resetting day picker", e)
            // Recover by resetting a safe date
            pickerDialog.setInitDate(targetYear, targetMonth, 1)
            pickerDialog.show()
        }
    }



    /**
     * Receives the pick from showPersianDatePicker with a one-based month, because the listener
     * adds one to the picker's zero-based value.
     */
    interface DatePickerListener {
        fun onSelectDateTime(year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    /**
     * Closes only the shared dialog. It does nothing when that field is null.
     */
    fun dismiss() {
        if(customDatePickerDialog != null){
            customDatePickerDialog!!.dismissDialog()
        }
    }

    /**
     * Formats now with the same pattern and parses it back, so both times have whole-second
     * precision in the default time zone. It returns server minus local time in milliseconds as a
     * string, positive when the server is ahead. For example, server "…T10:00:05" against local
     * 10:00:00.700, truncated to 10:00:00, gives "5000". Any failure returns "0".
     */
    fun getDeltaTimeInMilliseconds(serverTime: String): String {
        return try {
            val calendar: Calendar = Calendar.getInstance()
            val currentDate: Date = calendar.time
            val dateFormatter: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val currentDateString = dateFormatter.format(currentDate)
            val serverDate = dateFormatter.parse(serverTime)
            val currentLocalDate = dateFormatter.parse(currentDateString)
            ((serverDate?.time ?: 0L) - (currentLocalDate?.time ?: 0L)).toString()
        } catch (e: Exception) {
            "0"
        }

    }

    /**
     * Computes the same server-minus-local difference, then formats whichever of the two times is
     * later. When the server is ahead, local + |diff| equals the server time. Otherwise, server +
     * |diff| equals the local time. For example, server 09:59:50 against local 10:00:00 gives diff
     * -10000 and returns 10:00:00. Any failure is logged and returns "".
     */
    fun getAccurateTimeOffset(serverTime: String): String {
        var validTime = ""
        try {
            val calendar: Calendar = Calendar.getInstance()
            val currentDate: Date = calendar.time
            val dateFormatter: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val currentDateString = dateFormatter.format(currentDate)
            val serverDate = dateFormatter.parse(serverTime)
            val currentLocalDate: Date? = dateFormatter.parse(currentDateString)
            val difference = ((serverDate?.time ?: 0L) - (currentLocalDate?.time ?: 0L))
            Log.d(TAG, "getAccurateTimeOffset: $difference")
            val positiveOffset = abs(difference)
            val calendarOffset: Calendar = Calendar.getInstance()
            calendarOffset.timeInMillis = positiveOffset
            validTime = if (difference > 0) {
                (dateFormatter.format(Date((currentLocalDate?.time ?: 0L) + positiveOffset)))
            } else {
                (dateFormatter.format(Date((serverDate?.time ?: 0L) + positiveOffset)))
            }
            Log.d(TAG, "getAccurateTimeOffset: validTime $validTime")
            Log.d(TAG, "getAccurateTimeOffset: localTs ${dateFormatter.format(Date((currentLocalDate?.time ?: 0L)))}")
            Log.d(TAG, "getAccurateTimeOffset: serverTs ${dateFormatter.format(Date((serverDate?.time ?: 0L)))}")

        } catch (e: Exception) {
            Log.e(TAG, "getAccurateTimeOffset: ${e.localizedMessage}")
        }
        return validTime
    }

    companion object {
        /**
         * Log tag used by most log calls in this class.
         */
        const val TAG = "DateTimeUtils"
    }


}
