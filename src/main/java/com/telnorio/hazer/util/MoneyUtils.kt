package com.telnorio.hazer.util

import android.content.Context
import com.telnorio.hazer.util.calendar.getPersianMoneyText

/**
 * Amounts in rials spelled out in Persian words as tomans, for the captions under amounts.
 */
object MoneyUtils {
    fun getPersianMoneyText(context: Context, amount: Long): String = getPersianMoneyText(amount)
}
