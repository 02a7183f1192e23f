/*
 * Maps a mobile number to a carrier by its first two digits, skipping one leading zero.
 */
package com.telnorio.hazer.util

import android.util.Log
import com.telnorio.hazer.data.enums.Operators

private val mciPrefixNumbers = arrayOf("91", "99")
private val mtnPrefixNumbers = arrayOf("90", "94", "93")
private val rtlPrefixNumbers = arrayOf("92")

private const val TAG = "OperatorUtils"

fun getOperatorType(mobileNumber: String): Operators {
    Log.d(TAG, "getOperatorType: ")
    // Shorter numbers could make the substring below run past the end, so they map to NONE.
    if (mobileNumber.length < 4)
        return Operators.NONE

    // For example, "09351234567" yields "93" and MTN, while "9121234567" yields "91" and MCI.
    val prefix: String =
        if (mobileNumber.toCharArray()[0] == '0') {
            mobileNumber.substring(1, 3)
        } else {
            mobileNumber.substring(0, 2)
        }
    // Any prefix outside the three lists, including non-digit text, gives NONE.
    when (prefix) {
        in mciPrefixNumbers -> {
            return Operators.MCI
        }

        in mtnPrefixNumbers -> {
            return Operators.MTN
        }

        in rtlPrefixNumbers -> {
            return Operators.RTL
        }

        else -> return Operators.NONE
    }
}

fun isMci(mobileNumber: String): Boolean {
    return getOperatorType(mobileNumber) == Operators.MCI
}

fun isMtn(mobileNumber: String): Boolean {
    return getOperatorType(mobileNumber) == Operators.MTN
}
