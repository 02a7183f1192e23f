/*
 * True once CVV2 has three or more characters and expiry is non-empty.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

internal class IsGetSecondPasswordButtonEnabled {
    operator fun invoke(cvv2: String, expireDate: String): Boolean =
        cvv2.isNotEmpty() && cvv2.length >= 3 && expireDate.isNotEmpty()
}
