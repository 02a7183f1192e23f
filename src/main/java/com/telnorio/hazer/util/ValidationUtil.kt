/*
 * Stateless checks and normalisers for user-entered mobile numbers, phone numbers, emails,
 * national codes, bank card numbers, passwords and cash-out amounts, all reached through the
 * companion object. Several public isNot… methods only negate a private isValid… counterpart, so
 * callers see the inverted form. Card numbers go through a Luhn checksum and national codes
 * through a weighted mod-11 checksum. Masked values containing asterisks skip those checksums and
 * pass. Most methods log their entry with the shared TAG.
 */
package com.telnorio.hazer.util

import android.util.Log
import com.telnorio.hazer.extension.asInt

class ValidationUtil {
    companion object {
        private const val TAG = "ValidationUtils"

        private fun isValidMobileNumber(mobileNumber: String?): Boolean {
            Log.d(TAG, "isValidMobileNumber: ")
            // Only lengths 10, 11 and 14 reach the regex, so a 13-character "+98…" number is
            // rejected here even though the pattern alone would match it.
            if (mobileNumber == null || mobileNumber.length !in listOf(10, 11, 14))
                return false
            // An optional 0, 0098 or +98 prefix, then 9 and nine more digits; for example
            // "09121234567" matches.
            val pattern = "(\\+98|0|0098)?9\\d{9}"
            return mobileNumber.matches(pattern.toRegex())
        }

        fun isNotValidMobileNumber(mobileNumber: String?): Boolean {
            return !isValidMobileNumber(mobileNumber)
        }


        private fun isValidMobileNumberForBuyingCharge(mobileNumber: String?): Boolean {
            Log.d(TAG, "isValidMobileNumberForBuyingCharge: mobile: $mobileNumber")
            if (mobileNumber == null || mobileNumber.length !in listOf(10, 11, 14))
                return false
            val pattern = "(\\+98|0|0098)?9\\d{9}"
            return mobileNumber.matches(pattern.toRegex())
        }

        /**
         * Compares the three digits after the national part starts with each prefix. For
         * "09121234567", takeLast(10) gives "9121234567", so the compared value is "912".
         */
        fun isPostPaid(mobileNumber: String, prefixes: List<String>): Boolean {
            Log.d(TAG, "isPostPaid: ")

            var result = true
            prefixes.forEach {
                if (it == mobileNumber.takeLast(10).take(3)) {
                    Log.d(TAG, "isPostPaid: true")
                    // A match sets the result to false, and later matches keep it false. With an
                    // empty prefix list the method returns true.
                    result = false
                }
            }

            return result
        }

        /**
         * Reduces accepted forms to a fixed shape: "09…" of length 11 stays whole, while "9…",
         * "989…", "00989…" and "+989…" of their exact lengths become the last 10 characters. For
         * example, "+989121234567" becomes "9121234567". Anything else is returned unchanged, and
         * null becomes "".
         */
        fun mobileNumberValidationForCreditTransaction(text: String?): String {
            if (text != null && text.startsWith("09") && text.length == 11)
                return text.takeLast(11)
            else if (text != null && text.startsWith("9") && text.length == 10)
                return text.takeLast(10)
            else if (text != null && text.startsWith("989") && text.length == 12)
                return text.takeLast(10)
            else if (text != null && text.startsWith("00989") && text.length == 14)
                return text.takeLast(10)
            else if (text != null && text.startsWith("+989") && text.length == 13)
                return text.takeLast(10)
            return text ?: ""
        }

        fun isNotValidMobileNumberForBuyingCharge(mobileNumber: String?): Boolean {
            return !isValidMobileNumberForBuyingCharge(mobileNumber)
        }


        private fun isValidPhoneNumber(phoneNumber: String?): Boolean {
            Log.d(TAG, "isValidPhoneNumber: $phoneNumber")
            if (phoneNumber == null || phoneNumber.length !in listOf(10, 11, 14)) {
                return false
            }
            // Past the length filter, a 14-character number must start with "0098" and any
            // 10-character string passes. An 11-character one fails.
            return when (phoneNumber.length) {
                14 -> phoneNumber.startsWith("0098")
                10 -> true
                else -> false
            }
        }

        fun isNotValidPhoneNumber(phoneNumber: String?): Boolean {
            return !isValidPhoneNumber(phoneNumber)
        }

        fun isNotValidEmail(email: String): Boolean {
            Log.d(TAG, "isNotValidEmail: ")
            // The local part may have 1 to 256 of the listed characters. The domain needs at least
            // one dot-separated label after it.
            val pattern =
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
            return !email.matches(pattern.toRegex())
        }

        fun isNotValidNationalCode(nationalCode: String): Boolean {
            Log.d(TAG, "isNotValidNationalCode: ")
            return !isValidNationalCode(nationalCode)

        }

        fun isValidNationalCode(nationalCode: String): Boolean {
            Log.d(TAG, "isValidNationalCode: ")
            // Codes of any length other than 10 are rejected before the try block.
            if (nationalCode.length != 10) return false
            val invalidCodeList =
                listOf(
                    "0000000000",
                    "1111111111",
                    "2222222222",
                    "3333333333",
                    "4444444444",
                    "5555555555",
                    "6666666666",
                    "7777777777",
                    "8888888888",
                    "9999999999"
                )
            // A non-digit character makes toInt throw, and the catch turns that into false.
            try {
                if (invalidCodeList.contains(nationalCode))
                    return false
                else if (AppUtil.convertPersianNumberToEnglishAndRemoveZeroAtIndex0(nationalCode)
                        .isEmpty()
                )
                    return false
                else if (nationalCode.substring(3, 7) == "****")
                    return true
                else {
                    // weighted sum of the first nine digits, checked against the last digit
                    var sumOfComputation = 0
                    for (i in 0..8) {
                        sumOfComputation += nationalCode[i].toString().toInt() * (10 - i)
                    }
                    val lastNumber = nationalCode[9].toString().toInt()
                    val remainder = sumOfComputation % 11
                    // Each digit is weighted 10 down to 2. If the remainder is 0 or 1, the last
                    // digit must equal it. Otherwise the last digit must be 11 minus the
                    // remainder; for example, remainder 5 needs last digit 6.
                    return ((remainder < 2 && lastNumber == remainder) || (lastNumber + remainder == 11))
                }
            } catch (ex: Exception) {
                return false
            }

        }

        /**
         * Returns true as soon as any listed character occurs anywhere in the text.
         */
        fun isPersianOrArabic(text: String?): Boolean? {
            Log.d(TAG, "isPersianOrArabicLanguage: ")
            // Spaces inside this string are skipped, so a space alone does not make the result
            // true; null text returns false, never null.
            val persianArabicCharacters =
                "\u0621\u0654\u06a9\u06cc\u0686\u0698\u0627 \u0627\u0652 \u0627\u064c \u0627\u064d \u0627\u064b \u0627\u064f \u0627\u0650 \u0627\u064e \u0627\u0651 \u0627\u0622\u063a\u0638\u0636\u0630\u062e\u062b\u062a\u0634\u0631\u0642\u0635\u062c\u0641\u0639\u0633\u0646\u0645\u0644\u0629\u0649\u0643\u064a\u0637\u0626\u0621\u0624\u062d\u0632\u0648\u0647\u062f\u0628\u0627\u067e \u06af\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9\u06f0"
            val persianArabicArray = ArrayList<String>()
            persianArabicCharacters.toCharArray().filter { it != ' ' }.map { persianArabicArray.add(it.toString()) }
            var result = false
            persianArabicArray.forEach {
                if (text?.contains(it) == true)
                    result = true
            }
            return result
        }

        fun checkEmailPattern(text: String): Boolean {
            // Needs a dot and at least two word characters at the end. This is looser on the local
            // part than isNotValidEmail.
            val pattern = Regex("^[\\w\\.-]+@[\\w\\.-]+\\.\\w{2,}+\$")
            return pattern.matches(text)
        }

        fun isNotValidBankCardNumber(cardNumber: String?): Boolean {
            Log.d(TAG, "isNotValidBankCardNumber: ")
            // Null, empty or any length other than 16 counts as invalid. A 16-character masked
            // number with six asterisks in a row counts as valid without the Luhn check.
            return if (cardNumber.isNullOrEmpty() || cardNumber.length != 16)
                true
            else if (cardNumber.replace("-", "").contains("******")) {
                false
            } else
                !isValidBankCardNumber(cardNumber)
        }

        fun isValidBankCardNumber(cardNumber: String): Boolean {
            Log.d(TAG, "isValidBankCardNumber: ")
            if (cardNumber.length != 16) return false

            // Only numbers starting with 4, 5 or 6 are accepted; a non-digit here returns false.
            if (cardNumber[0].digitToIntOrNull() !in 4..6) return false

            // Luhn checksum: double every digit at an even index
            var sum = 0
            for (i in 0..15) {

                val number = cardNumber[i].toString().asInt()
                var result = if (i % 2 == 0) number * 2 else number
                // Subtracting 9 sums the digits of a doubled value; for example, 7 doubles to 14,
                // which becomes 5.
                result = if (result > 9) result - 9 else result
                sum += result
            }

            return sum % 10 == 0
        }

        fun isSourceCardAndDestinationCardSame(
            cardNumberSource: String,
            cardNumberDestination: String
        ): Boolean {
            // When either side is masked, only the first six and last four characters are
            // compared. Otherwise the whole strings must be equal.
            return if (cardNumberSource.contains('*')) {
                cardNumberSource.takeLast(4) == cardNumberDestination.takeLast(4) &&
                        cardNumberSource.take(6) == cardNumberDestination.take(6)
            } else if (cardNumberDestination.contains('*')) {
                cardNumberSource.takeLast(4) == cardNumberDestination.takeLast(4) &&
                        cardNumberSource.take(6) == cardNumberDestination.take(6)
            } else {
                cardNumberSource == cardNumberDestination
            }
        }


        /**
         * Valid lengths are 4 to 8 inclusive. isValidPassword is the exact inverse.
         */
        fun isNotValidPassword(password: String?): Boolean {
            Log.d(TAG, "isNotValidPassword: ")
            return if (password.isNullOrEmpty())
                true
            else password.length < 4 ||
                    password.length > 8
        }
        fun isValidPassword(password: String?): Boolean {
            Log.d(TAG, "isValidPassword: ")
            return if (password.isNullOrEmpty())
                false
            else password.length >= 4 &&
                    password.length <= 8
        }

        fun isValidPrepaidNumber(prefixes: List<String>, number: String): Boolean {
            var formattedInput = number
            var result = false

            // Only a leading 0 is stripped; input without one is compared as given.
            if (number.startsWith("0"))
                formattedInput = number.substring(1)
            Log.d(TAG, "isValidPrepaidNumber: ${prefixes.any { formattedInput.startsWith(it) }}")
            // Any prefix that is a leading substring of the number makes it valid. An empty prefix
            // list returns false.
            return prefixes.any { formattedInput.startsWith(it) } || result
        }

        fun removeZeroIfNeeded(number: String): String {
            return if (number.startsWith("0")) number.substring(1) else number
        }

        /**
         * Only a "0098" prefix is cut to the last 10 characters. A "+98" or "0" prefix is left in
         * place.
         */
        fun removePrefixIfNeeded(number: String): String {
            Log.d(TAG, "removePrefixIfNeeded: ")
            var mobile = number
            if (number.startsWith("0098")) {
                mobile = number.takeLast(10)
                Log.d(TAG, "removePrefixIfNeeded: mobile: $mobile")
            }
            return mobile
        }

        /**
         * Both bounds are exclusive, so a value equal to minValue or maxValue is neither small nor
         * big.
         */
        fun isCashOutAmountSmall(value: Long, minValue: Long): Boolean {
            Log.d(TAG, "isCashOutAmountSmall: ")
            return value < minValue
        }

        fun isCashOutAmountBig(value: Long, maxValue: Long): Boolean {
            Log.d(TAG, "isCashOutAmountBig: ")
            return maxValue < value
        }

        /**
         * Length and first digit are always checked. After that, either a masked number or
         * verifiedBool set to true passes without the Luhn checksum.
         */
        fun verifyCardNumberByPans(cardNumber: String, verifiedBool: Boolean): Boolean {
            if (cardNumber.length != 16) return false

            if (cardNumber[0].digitToIntOrNull() !in 4..6) return false

            return if (cardNumber.replace("-", "").contains("******")) {
                true
            } else if (verifiedBool) {
                true
            } else {
                // Luhn checksum: double every digit at an even index
                var sum = 0
                for (i in 0..15) {

                    val number = cardNumber[i].toString().asInt()
                    var result = if (i % 2 == 0) number * 2 else number
                    result = if (result > 9) result - 9 else result
                    sum += result
                }

                sum % 10 == 0
            }
        }
    }
}
