package com.telnorio.hazer.util.widgets.persianDatePickerLibrary

/**
 * Digit helpers of the Persian date pickers.
 */
object PersianHelper {
    private const val PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹"

    /** Every ASCII digit of text written as its Persian digit; other characters stay. */
    fun toPersianNumber(text: String): String =
        text.map { if (it in '0'..'9') PERSIAN_DIGITS[it - '0'] else it }.joinToString("")
}
