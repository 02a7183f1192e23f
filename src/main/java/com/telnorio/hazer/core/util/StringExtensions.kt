/*
 * Top-level String extensions that convert between ASCII and Persian digits, add or strip money
 * and card-number formatting, standardize mobile numbers, parse numbers without throwing, turn
 * "yyyy-MM-dd'T'HH:mm" timestamps into Persian calendar text and normalize Persian letters. Most
 * functions catch exceptions and fall back to the receiver, zero or an empty string.
 * getMoneyFormat ends by calling getPersianNumber, getValidMobileNumber delegates to
 * getStandardMobileNumber, and getEnNumberAndRemoveColon extracts digits with keepOnlyNumbers
 * before parsing. The only shared state is the TAG constant used in log calls.
 */
package com.telnorio.hazer.core.util

import android.util.Log
import com.telnorio.hazer.util.calendar.PersianCalendar
import java.text.DecimalFormat
import java.text.Normalizer
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

private const val TAG: String = "StringExtensions"

/**
 * Strips the three separator characters, parses the rest as a Long, regroups it with DecimalFormat
 * "#,###" and converts the digits to Persian, so "1234567" becomes 1,234,567 written in Persian
 * digits. An empty receiver returns "". If parsing fails, for example on a decimal point or a
 * value outside the Long range, the separator-stripped text is returned.
 */
fun String.getMoneyFormat(): String {
    Log.d(TAG, "getMoneyFormat: ")
    var localMoneyString = this
    if (localMoneyString.isNotEmpty()) {
        try {
            val myFormat = DecimalFormat("#,###")
            if (localMoneyString.contains(",") || localMoneyString.contains('٬') || localMoneyString.contains(
                    "،"
                )
            )
                localMoneyString =
                    localMoneyString.replace(",", "")
                        .replace("٬", "")
                        .replace("،", "")
            // Grouping happens on the numeric value, so any leading zeros in the input are lost
            // here.
            localMoneyString = myFormat.format(localMoneyString.toLong())
            localMoneyString = localMoneyString.getPersianNumber()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    } else localMoneyString = ""
    return localMoneyString
}

fun String.getCorrectPhoneNumber(): String {
    return when {
        // Inputs starting with "09" lose the zero ("09121234567" becomes "9121234567"), other
        // inputs starting with 0 or 9 are kept, and everything else gets a leading zero. When the
        // first character is '0', this[1] is read, so such input needs at least two characters.
        this[0] == '0' && this[1] == '9' -> {
            this.substring(1)
        }
        this.startsWith("0") || this.startsWith("9") -> {
            this
        }
        else -> {
            "0$this"
        }
    }
}

fun String.removeMoneyFormat(): String {
    return try {
        Log.d(TAG, "removeMoneyFormat: ")
        // The period is removed as well, so "1,234.50" becomes "123450" and no decimal part
        // survives.
        this.replace(",", "").replace(".", "").replace("،", "").replace("٬", "")
    } catch (e: Exception) {
        Log.e(TAG, "removeMoneyFormat: $e")
        e.printStackTrace()
        this
    }
}

fun String.getCreditCardFormat(): String {
    return try {
        Log.d(TAG, "getCreditCardFormat: ")
        // add dash after 4 digit
        var formattedCardNumber = ""
        // x counts only the first 12 characters, so dashes follow characters 4, 8 and 12, and then
        // x stays at 13. "1234567890123456" gives "1234-5678-9012-3456". Characters past the
        // twelfth are appended with no more dashes, and an input of exactly four characters ends
        // with a dash.
        var x = 1
        for (i in this.toCharArray()) {
            formattedCardNumber += i
            if (x < 13) {
                //If my entry is divisible by 4 then I add dash
                if (x % 4 == 0) {
                    formattedCardNumber += "-"
                }
                x++
            }
        }
        formattedCardNumber
    } catch (ex: Exception) {
        Log.e(TAG, "getCreditCardFormat: $ex")
        ex.printStackTrace()
        this
    }
}

fun String.getCreditCardFormatWithoutDash(): String {
    return try {
        Log.d(TAG, "getCreditCardFormatWithoutDash: ")
        // add spaces after 4 digit
        var formattedCardNumber = ""
        // Same counting as getCreditCardFormat, but three spaces are inserted after characters 4,
        // 8 and 12 instead of a dash.
        var x = 1
        for (i in this.toCharArray()) {
            formattedCardNumber += i
            if (x < 13) {
                //If my entry is divisible by 4 then I add spaces
                if (x % 4 == 0) {
                    formattedCardNumber += "   "
                }
                x++
            }
        }
        formattedCardNumber
    } catch (ex: Exception) {
        Log.e(TAG, "getCreditCardFormatWithoutDash: $ex")
        ex.printStackTrace()
        this
    }
}

fun String.getPersianNumber(): String {
    var localMoneyString = this
    Log.d(TAG, "getPersianNumber: ")
    try {
        val persianDigits = arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")
        // Each ASCII digit 0 to 9 is replaced, one at a time, by the Persian digit at the same
        // index. Other characters are left as they are.
        for (i in 0..9)
            localMoneyString = localMoneyString.replace("$i", persianDigits[i])
    } catch (ex: Exception) {
        Log.e(TAG, "getPersianNumber: $ex")
        ex.printStackTrace()
    }
    return localMoneyString
}

fun String.castPersianNumbersToEnglishNumbers(): String {
    Log.i(TAG, "castPersianNumbersToEnglishNumbers: ")
    // Maps only the ten Persian digits. Arabic-Indic digits (U+0660 to U+0669) and all other
    // characters are copied unchanged.
    val persianToEnglishMap = mapOf(
        '۰' to '0', '۱' to '1', '۲' to '2', '۳' to '3', '۴' to '4',
        '۵' to '5', '۶' to '6', '۷' to '7', '۸' to '8', '۹' to '9'
    )
    return buildString {
        for (char in this@castPersianNumbersToEnglishNumbers) {
            append(persianToEnglishMap[char] ?: char)
        }
    }
}

fun String.getEnglishNumber(): String {
    var localMoneyString = this
    Log.d(TAG, "getEnglishNumber: ")
    try {
        val persianDigits = arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")
        for (i in 0..9)
            // Reverse of getPersianNumber, giving the same result as
            // castPersianNumbersToEnglishNumbers but using ten string replacements.
            localMoneyString = localMoneyString.replace(persianDigits[i], "$i")
    } catch (ex: Exception) {
        Log.e(TAG, "getEnglishNumber: $ex")
        ex.printStackTrace()
    }
    return localMoneyString
}

fun String.asInt(): Int {
    Log.d(TAG, "asInt: ")
    return try {
        // Only the Arabic comma is removed, so "1,000" with an ASCII comma fails to parse and
        // returns 0. Blank input also returns 0.
        this.replace("،", "").toInt()
    } catch (ex: Exception) {
        Log.e(TAG, "asInt: $ex")
        0
    }
}

fun String.asLong(): Long {
    Log.d(TAG, "asLong: ")
    return try {
        // Both catch branches return 0, so callers cannot tell a malformed number apart from an
        // actual zero.
        this.replace("،", "").toLong()
    } catch (ex: NumberFormatException) {
        Log.e(TAG, "asLong: $ex")
        0
    } catch (ex: Exception) {
        Log.e(TAG, "asLong: $ex")
        0
    }
}

fun String.asDouble(): Double {
    Log.d(TAG, "asDouble: ")
    return try {
        // Any parse failure returns 0.0.
        this.replace("،", "").toDouble()
    } catch (ex: Exception) {
        Log.e(TAG, "asDouble: $ex")
        0.0
    }
}

fun String.maskMobileNumber(): String {
    Log.d(TAG, "maskMobileNumber: ")
    return try {
        // For strings of ten or more characters, indices 3 to 5 are replaced and the length stays
        // the same. "09121234567" becomes "091***34567". Shorter strings are returned unmasked.
        if (this.length < 10)
            this
        else
            this.replaceRange(3..5, "***")
    } catch (ex: Exception) {
        Log.e(TAG, "maskMobileNumber: $ex")
        this
    }
}

fun String.removeNumbers(): String {
    Log.d(TAG, "removeNumbers: ")
    return try {
        // Removes ASCII and Persian digits. Arabic-Indic digits are kept.
        this.replace("0", "")
            .replace("1", "")
            .replace("2", "")
            .replace("3", "")
            .replace("4", "")
            .replace("5", "")
            .replace("6", "")
            .replace("7", "")
            .replace("8", "")
            .replace("9", "")
            .replace("۰", "")
            .replace("۱", "")
            .replace("۲", "")
            .replace("۳", "")
            .replace("۴", "")
            .replace("۵", "")
            .replace("۶", "")
            .replace("۷", "")
            .replace("۸", "")
            .replace("۹", "")
    } catch (ex: Exception) {
        Log.e(TAG, "removeNumbers: $ex")
        ex.printStackTrace()
        this
    }
}

fun String.getValidMobileNumber(): String {
    Log.d(TAG, "getValidMobileNumber: ")
    return getStandardMobileNumber(this)
}

/** this function will cast and return standard form of the mobile number */
fun getStandardMobileNumber(mobileNumber: String): String {
    Log.d(TAG, "getStandardMobileNumber: ")
    // Removes all spaces and every "+98", then drops the first character of an 11-character
    // result, whatever it is. "+98 912 123 4567" and "09121234567" both become "9121234567".
    return try {
        var numberToStandard = mobileNumber
        numberToStandard = numberToStandard.replace(" ", "")
        numberToStandard = numberToStandard.replace("+98", "")
        if (numberToStandard.length == 11) numberToStandard = numberToStandard.substring(1)
        numberToStandard
    } catch (e: Exception) {
        e.printStackTrace()
        mobileNumber
    }
}

fun String.getEnNumberAndRemoveColon(): String {
    Log.d("ConvertToEnNumber", "getEnNumberAndRemoveColon: original : " + this)
    val formatter = NumberFormat.getInstance(Locale.ENGLISH)
    return try {
        // Only digit characters survive, so "0912-123" becomes "0912123".
        var number = keepOnlyNumbers(this)
        // Compares the digit string with its Long round trip to count leading zeros. "0912123"
        // parses to 912123, giving 7 - 6 = 1. Empty input or input beyond the Long range throws
        // here and moves to the fallback path.
        val leadingZeros = number.length - number.toLong().toString().length
        Log.d(
            "ConvertToEnNumber",
            "getEnNumberAndRemoveColon: Leading Zeros $leadingZeros"
        )
        // Parsing drops the leading zeros, so they are added back below.
        number = formatter.parse(number).toString()
        Log.i(
            "ConvertToEnNumber",
            "getEnNumberAndRemoveColon: number after formatter new way without zero => $number"
        )
        repeat(leadingZeros) {
            number = "0$number"
        }
        Log.i(
            "ConvertToEnNumber",
            "getEnNumberAndRemoveColon: number after formatter new way with zero => $number"
        )
        number
    } catch (e: Exception) {
        Log.e(TAG, "getEnNumberAndRemoveColon: $e")
        e.printStackTrace()
        // Fallback path: strips separators and lets NumberFormat parse the raw text. NumberFormat
        // reads only a leading number, so a decimal such as "1,234.5" gives "1234.5". A
        // ParseException returns the receiver, and other exception types are not caught here.
        return try {
            if (this.contains(",") || this.contains("،") || this.contains("٬")) {
                val newNumber = this
                    .replace(",", "")
                    .replace("،", "")
                    .replace("٬", "")
                val newValue = formatter.parse(newNumber).toString()
                Log.i(
                    "ConvertToEnNumber",
                    "getEnNumberAndRemoveColon: number after formatter old way => $newValue"
                )
                newValue
            } else {
                formatter.parse(this).toString()
            }
        } catch (e: ParseException) {
            Log.e(TAG, "getEnNumberAndRemoveColon: $e")
            e.printStackTrace()
            this
        }
    }
}

private fun keepOnlyNumbers(text: String): String {
    Log.d(TAG, "keepOnlyNumbers: ")
    // Each match is a single digit, so the digits are concatenated in their original order and all
    // other characters are dropped.
    val decimalPattern =
        "([0-9])|([\\u06F0-\\u06F9])|([\\u0660-\\u0669])" // Regex for English,Persian,Arabic Numbers
    var result = ""
    val pattern = Pattern.compile(decimalPattern, Pattern.MULTILINE)
    val matcher = pattern.matcher(text)
    while (matcher.find()) {
        result += matcher.group(0)
    }
    Log.d("KeepNumbers", "keepOnlyNumbers:  ORIGIN = $text  RESULT = $result")
    return result
}

fun String.getPersianDate(): String {
    // Uses the default locale and time zone. DateFormat.parse(String) may stop before the end of
    // the text, so a trailing seconds part does not cause a failure. Unparseable input returns "".
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
    return try {
        val convertedCurrentDate: Date = dateFormat.parse(this) as Date
        val pc = PersianCalendar(convertedCurrentDate.time)
        pc.persianShortDate
    } catch (e: Exception) {
        Log.e("getPersianDate", "dateStrPersianCalender: ERROR => $e")
        e.printStackTrace()
        ""
    }
}

fun String.getPersianDateTime(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
    return try {
        val convertedCurrentDate: Date = dateFormat.parse(this) as Date
        val persianDate = PersianCalendar(convertedCurrentDate.time).persianShortDateTime
        // When the Persian text splits into exactly two parts and the time part has eight
        // characters, such as 12:34:56, characters 5 to 7 are removed, giving "date - 12:34". Any
        // other shape is returned unchanged.
        val splitted = persianDate.split(" ").toTypedArray()
        if (splitted.size == 2) {
            val time = if (splitted[1].length == 8)
                splitted[1].removeRange(5, 8) // Remove Seconds
            else
                splitted[1]
            "${splitted[0]} - $time"
        } else persianDate
    } catch (e: Exception) {
        Log.e("CommentsAdapter", "dateStrPersianCalender: ERROR => $e")
        e.printStackTrace()
        ""
    }
}


/**
 * Appends exactly one trailing space.
 */
fun String.joinToSpaceSeparator() = this.plus(" ")

fun String.concatZeroIfNeeded(): String {
    // Empty input stays empty, unlike addZeroForPhoneNumber, which turns "" into "0".
    return if (this.startsWith("0") || this.isEmpty())
        this
    else "0$this"
}

fun String.removeZeroIfNeeded(): String {
    // if first char is zero remove it
    return if (this.startsWith("0")) {
        // Only one zero is removed, so "009" becomes "09".
        this.substring(1)
    } else
        this
}

fun String.addZeroForPhoneNumber(): String {
    return if (this.startsWith("0"))
        this
    else "0$this"
}

// Convert a price to a long value
fun String.toLongValueOfPrice() = this.replace(",", "").toLongOrNull() ?: 0L

/**
 * Normalizes Persian text by standardizing characters and removing ZWNJ / RLM.
 */
fun String?.normalizedPersian(): String {
    // Null, empty and whitespace-only input all return "".
    if (this == null || this.isBlank()) return ""
    // NFKC runs first so compatibility forms are folded before the Arabic letter variants are
    // mapped to Persian forms. NBSP is turned into a plain space before the \s+ collapse, because
    // Java's \s does not match NBSP by default. Removing ZWNJ joins word parts that it had
    // separated.
    return Normalizer
        .normalize(this, Normalizer.Form.NFKC)
        .replace('ك', 'ک')
        .replace('ي', 'ی')
        .replace('ئ', 'ی')
        .replace('ة', 'ه')
        .replace('ؤ', 'و')
        .replace('إ', 'ا')
        .replace('أ', 'ا')
        .replace('آ', 'ا')
        .replace("\u200C", "")
        .replace("\u200F", "")
        .replace('\u00A0', ' ')
        .replace(Regex("\\s+"), " ")
        .trim()
        .also {
            // Logs the receiver and the result together so the effect of normalization can be
            // compared.
            Log.d(TAG, "Before: [$this] After: [$it]")
        }
}
