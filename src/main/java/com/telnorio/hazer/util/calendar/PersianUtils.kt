/*
 * Spells a whole amount out in Persian words, with the sign word prefixed for negatives. A private
 * recursive BigDecimal routine splits values below 10^15 into groups for thousands, millions,
 * billions and trillions, joining the parts with the conjunction. Two public Long entry points
 * wrap it; the money variant appends the toman word. Both fall back to getMoneyFormat on the digit
 * string if conversion throws.
 */
package com.telnorio.hazer.util.calendar

import android.util.Log
import com.telnorio.hazer.extension.getMoneyFormat
import java.math.BigDecimal

private const val TAG = "PersianUtils"

/**
 * Word tables: yekan holds 1–9 at index n-1, dah holds 10–19 at n-10, dahgan holds 20–90 at
 * tens-2, and sadgan holds 100–900 at hundreds-1; every entry ends in a space so joined words stay
 * apart.
 */
private val yekan = arrayOf("یک ", "دو ", "سه ", "چهار ", "پنج ", "شش ", "هفت ", "هشت ", "نه ")
private val dahgan =
    arrayOf("بیست ", "سی ", "چهل ", "پنجاه ", "شصت ", "هفتاد ", "هشتاد ", "نود ")
private val sadgan =
    arrayOf("یکصد ", "دویست ", "سیصد ", "چهارصد ", "پانصد ", "ششصد ", "هفتصد ", "هشتصد ", "نهصد ")
private val dah =
    arrayOf("ده ", "یازده ", "دوازده ", "سیزده ", "چهارده ", "پانزده ", "شانزده ", "هفده ", "هیجده ", "نوزده ")

/**
 * levels counts the conjunctions owed, and remainder calls pass level+1; e.g. 25 yields the twenty
 * word, then 5 at level 1 adds the conjunction and five.
 */
private fun getPersianTextNumber(
    number: BigDecimal,
    levels: Int = 0,
): String {
    Log.d(TAG, "getPersianTextNumber: ")
    var level = levels
    if (number < 0.toBigDecimal()) {
        return "منفی " + getPersianTextNumber(number.negate(), level)
    } else if (number.compareTo(0.toBigDecimal()) == 0) {
        // A zero remainder, such as the 0 left from 20, adds nothing; a zero is spelled only at
        // the top level.
        return if (level == 0) "صفر"
        else ""
    } else if (number < 1.toBigDecimal()) {
        // A fraction below one is dropped.
        return ""
    }
    val result = StringBuilder()
    if (level > 0) {
        result.append("و ")
        level -= 1
    }
    // divide keeps the fraction and toInt truncates it; e.g. 1500 becomes 1.5, spelled as one,
    // then thousand, then 500 at level 1.
    if (number < 10.toBigDecimal()) {
        //0 < number < 10
        result.append(yekan[(number + (-1).toBigDecimal()).toInt()])
    } else if (number < 20.toBigDecimal()) {
        //10 <= number < 20
        result.append(dah[(number + (-10).toBigDecimal()).toInt()])
    } else if (number < 100.toBigDecimal()) {
        //20 <= number < 100
        result.append(
            dahgan[(number.divide(10.toBigDecimal()) + (-2).toBigDecimal()).toInt()] +
                    getPersianTextNumber(number % 10.toBigDecimal(), level + 1)
        )
    } else if (number < 1000.toBigDecimal()) {
        //100 <= number < 1000
        result.append(
            sadgan[(number.divide(100.toBigDecimal()) + (-1).toBigDecimal()).toInt()] +
                    getPersianTextNumber(number % 100.toBigDecimal(), level + 1)
        )
    } else if (number < 1000000.toBigDecimal()) {
        //1000 <= number < 1000000
        result.append(getPersianTextNumber(number.divide(1000.toBigDecimal()), level) +
                "هزار " + getPersianTextNumber(number % 1000.toBigDecimal(), level + 1))
    } else if (number < 1000000000.toBigDecimal()) {
        //1000000 <= number < 1000000000
        result.append(getPersianTextNumber(number.divide(1000000.toBigDecimal()), level) +
                "میلیون " + getPersianTextNumber(number % 1000000.toBigDecimal(), level + 1))
    } else if (number < 1000000000000.toBigDecimal()) {
        //1000000000 <= number < 1000000000000
        result.append(getPersianTextNumber(number.divide(1000000000.toBigDecimal()), level) +
                "میلیارد " + getPersianTextNumber(number % 1000000000.toBigDecimal(), level + 1))
    } else if (number < 1000000000000000.toBigDecimal()) {
        //1000000000000 <= number < 1000000000000000
        result.append(
            getPersianTextNumber(number.divide(1000000000000.toBigDecimal()), level) +
                    "تریلیارد " + getPersianTextNumber(
                number % 1000000000000.toBigDecimal(),
                level + 1
            )
        )
    }
    return result.toString()
}

fun getPersianTextNumber(number: Long): String {
    Log.d(TAG, "getPersianTextNumber: ")
    return try {
        getPersianTextNumber(BigDecimal(number))
    } catch (e: Exception) {
        number.toString().getMoneyFormat()
    }
}

fun getPersianMoneyText(number: Long): String {
    Log.d(TAG, "getPersianMoneyText: ")
    return try {
        // Long division drops the last digit before spelling, e.g. 12345 becomes 1234.
        getPersianTextNumber(BigDecimal(number / 10)) + "تومان"
    } catch (e: Exception) {
        number.toString().getMoneyFormat()
    }
}
