package com.telnorio.hazer.extension

import android.view.View
import com.telnorio.hazer.util.calendar.PersianCalendar

/** Hides the view and frees its space (View.GONE). */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view (View.VISIBLE). */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Digits grouped by thousands, as getMoneyFormat writes them. */
fun String.applyThousandSeparator(): String = getMoneyFormat()

/** The text with its ASCII digits written as Persian digits. */
fun String.asPersianNumbers(): String = getPersianNumber()

/** The text with its Persian digits written as ASCII digits. */
val String.englishNumber: String get() = getEnglishNumber()

/** A card number without the dashes and spaces it is shown with. */
fun String.removeOperatorsFromCardNumber(): String = replace("-", "").replace(" ", "")

/** CVV2: three or four digits. */
fun String.isValidCvv2(): Boolean = getEnglishNumber().matches(Regex("[0-9]{3,4}"))

/** Card expiry as year/month ("05/12" or "1405/12"): both parts digits, the month 1 to 12. */
fun String.isValidPersianExpiredDate(): Boolean {
    val parts = getEnglishNumber().split("/")
    if (parts.size != 2 || parts.any { it.isEmpty() || !it.all(Char::isDigit) }) return false
    return parts[1].toInt() in 1..12
}

/** Second (dynamic) card password: 5 to 12 digits. */
fun String.isValidSecondPassword(): Boolean = getEnglishNumber().matches(Regex("[0-9]{5,12}"))

/** Epoch milliseconds as the Persian short date "yyyy/MM/dd". */
fun Long.getPersianDateFromTimestamp(): String = PersianCalendar(this).persianShortDate
