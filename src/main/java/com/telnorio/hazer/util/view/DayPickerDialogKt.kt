/*
 * Converts an integer into Persian digits, which the day picker shows as its labels.
 */
@file:JvmName("DayPickerDialogKt")

package com.telnorio.hazer.util.view

internal fun toPersianNumber(number: Int): String {
    val persianDigits = arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")
    // Each decimal digit indexes the array, so 15 maps to Persian one then five.
    return number.toString().map { persianDigits[it.digitToInt()] }.joinToString("")
}
