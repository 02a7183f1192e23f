/*
 * Holds stateless checks for user input: mobile and landline numbers, national codes, bank card
 * numbers, numeric passwords and months. Each method returns false rather than throwing on bad
 * input. Most methods check the length first and test the content only after that.
 */
package com.telnorio.hazer.util.view

import android.util.Log
import com.telnorio.hazer.extension.asInt
import com.telnorio.hazer.util.AppUtils
import java.text.NumberFormat
import java.util.Locale

object ValidationUtil {

    private val TAG = ValidationUtil::class.java.simpleName

    fun isValidMobileNumber(mobileNumber: String?): Boolean {
        return if (mobileNumber != null) {
            // With the length capped at 11, a "+98" prefix (13 characters) never passes, so only
            // "9" followed by nine digits or "09" followed by nine digits is accepted.
            if (mobileNumber.length == 10 || mobileNumber.length ==11) {
                mobileNumber.matches(Regex("(\\+98|0)?9\\d{9}"))
            } else
                false
        } else
            false
    }

    fun isValidPhoneNumber(phoneNumber: String?): Boolean {
        return if (phoneNumber != null) {
            if (phoneNumber.length == 10 || phoneNumber.length == 11) {
                // Only an 11-character number with a leading zero can pass; a 10-character one
                // falls through to false.
                if (phoneNumber.length == 11 && phoneNumber.startsWith("0")) {
                    val number = phoneNumber.substring(1, phoneNumber.length)
                    val phonePrefix = arrayOf(
                        "21", "26", "25",
                        "86", "24", "23",
                        "81", "28", "31", "44", "11", "74", "83", "51", "45", "17", "41", "54",
                        "87", "71", "66", "34", "56", "13", "77", "76", "61", "38", "58", "35", "84"
                    )
                    // Example: "02112345678" has "21" after the zero, which is in the list, so it
                    // is valid.
                    phonePrefix.contains(number.substring(0,2))
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    fun isValidPhoneNumberWithOutZeroNumber(phoneNumber: String?): Boolean {
        return if (phoneNumber != null) {
            if (phoneNumber.length == 10 || phoneNumber.length == 11) {

                val number = phoneNumber
                val phonePrefix = arrayOf(
                    "21", "26", "25",
                    "86", "24", "23",
                    "81", "28", "31", "44", "11", "74", "83", "51", "45", "17", "41", "54",
                    "87", "71", "66", "34", "56", "13", "77", "76", "61", "38", "58", "35", "84"
                )
                // The first two characters are compared directly, e.g. "2112345678" gives "21" and
                // is valid.
                phonePrefix.contains(number.substring(0,2))

            } else {
                false
            }
        } else {
            false
        }
    }

    // region national code
    fun isValidNationalCode(nationalCode: String): Boolean {

        // Any parse failure, such as a non-digit reaching toInt, is caught and returns false.
        return try {

                if (nationalCode.length == 10) {

                    if (arrayOf(
                                "0000000000",
                                "1111111111",
                                "2222222222",
                                "3333333333",
                                "4444444444",
                                "5555555555",
                                "6666666666",
                                "7777777777",
                                "8888888888",
                                "9999999999")
                            .contains(nationalCode)
                    ) {
                        false
                    } else {

                        val serial = convertPersianNumberToEnglishAndRemoveZeroAtIndex0(nationalCode)
                        // The checksum block is run only when positions 3 to 6 are not the "****"
                        // mask, and it reads nationalCode itself rather than serial.
                        serial.length != 0 && (nationalCode.substring(3, 7) == "****" ||
                                {

                                    var summary = 0

                                    for (i in 0 until 9) {
                                        // The first nine digits are weighted 10 down to 2.
                                        // Example: "0013542419" sums to 101, and 101 % 11 = 2, so
                                        // the last digit must be 11 - 2 = 9, which it is.
                                        summary += nationalCode[i].toString().toInt() * (10 - i)
                                    }

                                    val lastNumber = nationalCode[9].toString().toInt()

                                    with(summary % 11) {
                                        if (this < 2) lastNumber == this else lastNumber + this == 11
                                    }

                                }())
                    }
                } else {
                    false
                }

        } catch (e: Exception) {
            false
        }
    }

    fun isValidBankCardNumber(cardNumber: String): Boolean {


        return if (cardNumber.length == 16) {

            // A non-digit first character makes the number invalid.
            val head: Int = cardNumber[0].digitToIntOrNull() ?: return false


//          Card numbers must start with 4, 5 or 6
            if (head in 4..6) {
                // A masked card number is accepted without the checksum
                if (cardNumber.replace("-", ""). // Remove dashes
                        contains("******")) {
                    true
                }
                else {

                    // Doubling even indices from the left matches Luhn for 16 digits. Example:
                    // "4111111111111111" gives 8 + 7 × 2 + 8 × 1 = 30, which is valid.
                    val sum: Int =

//                        Luhn check: digits at even indices are doubled,
//                        9 is subtracted from results above 9,
//                        and all values are summed

                        (cardNumber.indices).sumOf { i: Int ->
                            var item: Int = cardNumber[i].toString().asInt()

                            if (i % 2 == 0) {
                                item *= 2
                            } // else remained the same

                            if (item > 9) {
                                item -= 9
                            }

                            item
                        }

//                    a valid card number has a sum divisible by 10
                    sum % 10 == 0
                }
            }
            else {
                false
            }
        } else {
            false
        }

    }
    // endregion

    fun convertPersianNumberToEnglishAndRemoveZeroAtIndex0(it: String) = try {
        // Parsing to a Number drops leading zeros, e.g. "0012" gives "12". Text that cannot be
        // parsed yields an empty string.
        NumberFormat.getInstance(Locale.ENGLISH).parse(AppUtils.keepOnlyNumbers(it)).toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }


    fun isValidPassword( password: String ) : Boolean{

        // The whole string must be 4 to 8 ASCII digits, e.g. "1234" passes and "123" does not.
        val pattern = Regex("[0-9]{4,8}")
        return password.matches(pattern)

    }

    private fun getValidMonth(month: String): Int {

        Log.i(TAG, "getValidMonth: month: $month")

        // Only one leading zero is removed, e.g. "07" gives 7, and non-numeric text gives 0.
        return month.removePrefix("0").toIntOrNull() ?: 0
    }

    fun isValidMonth(month: String): Boolean {

        Log.i(TAG, "isValidMonth: month: $month")

        val monthWithoutZero = getValidMonth(month)
        return monthWithoutZero in 1..12
    }
}
