/*
 * Turns a payable amount and a minimum into a CaptionState with rial-formatted text, choosing one
 * of three cases by comparing the two amounts.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.content.Context
import android.util.Log
import com.telnorio.hazer.R
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.extension.toAmountFormat

class DebitCaptionCreator(private val context: Context) : CaptionCreator {
    val TAG = DebitCaptionCreator::class.java.simpleName

    override fun createCaption(payableAmount: Long, minAmount: Long): CaptionState {
        Log.i(TAG, "createCaption: payable amount : $payableAmount ")
        Log.i(TAG, "createCaption: minAmount : $minAmount ")
        return when {
            // Any zero or negative amount, such as -500, shows a formatted 0 rial rather than the
            // real value.
            payableAmount <= 0 -> CaptionState.LessThanZero(
                0.toString().getMoneyFormat() + " " + context.getString(R.string.rial)
            )
            (payableAmount in 1 until minAmount) -> {
                // Fills the resource text's placeholders, xxxx with the payable amount via
                // toAmountFormat and yyy with the minimum via getMoneyFormat.
                val width =
                    context.getString(R.string.payment_wallet_balance_needs_under_ten_thousand_rials)
                        .replace("xxxx", payableAmount.toString().toAmountFormat())
                        .replace(
                            "yyy",
                            minAmount.toString().getMoneyFormat()
                        )
                // The amount shown in this case is the minimum, not the payable amount.
                CaptionState.LessThanMinAmount(
                    width,
                    minAmount.toString().getMoneyFormat() + " " + context.getString(R.string.rial)
                )
            }
            else -> CaptionState.AboveMinAmount(
                payableAmount.toString().getMoneyFormat() + " " + context.getString(R.string.rial)
            )
        }

    }

}
