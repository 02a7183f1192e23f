/*
 * Builds the caption for a payable amount measured against a minimum. The amount picks one of
 * three CaptionState cases, and each case formats its amounts as money followed by the rial unit
 * string.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.content.Context
import com.telnorio.hazer.R
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.extension.toAmountFormat

class IpgCaptionCreator(private val context: Context) : CaptionCreator {
    override fun createCaption(payableAmount: Long, minAmount: Long): CaptionState {
        return when {
            // Any zero or negative amount shows a formatted "0", not its own value.
            payableAmount <= 0 -> {
                CaptionState.LessThanZero(
                    ("0").getMoneyFormat() + " " + context.getString(
                        R.string.rial
                    )
                )
            }
            // The upper bound is excluded, so with minAmount 10000, an amount of 9999 lands here
            // and 10000 falls to else. If minAmount is 1 or less, this range is empty.
            payableAmount in 1 until minAmount -> {
                // The xxxx and yyy placeholders in the string resource take the payable and
                // minimum amounts, and the second field holds the formatted minimum with its unit.
                CaptionState.LessThanMinAmount(
                    context.getString(R.string.payment_wallet_balance_needs_under_ten_thousand_rials)
                        .replace("xxxx", payableAmount.toString().toAmountFormat())
                        .replace("yyy", minAmount.toString().getMoneyFormat()),
                    minAmount.toString().getMoneyFormat() + " " + context.getString(
                        R.string.rial
                    )
                )
            }
            else -> {
                CaptionState.AboveMinAmount(
                    payableAmount.toString().getMoneyFormat() + " " + context.getString(
                        R.string.rial
                    )
                )
            }
        }
    }
}
