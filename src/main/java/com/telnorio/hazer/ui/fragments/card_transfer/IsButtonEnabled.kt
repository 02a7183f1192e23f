/*
 * Enables the button only when CVV2 has at least three characters and both the expiry date and the
 * password are non-empty.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

suspend fun isButtonEnabled(
    cvv2:String,
    expirationDate:String,
    password:String,
) : Boolean {
    val isCvv2Valid = cvv2.isNotEmpty() && cvv2.length >= 3
    val isExpDateValid = expirationDate.isNotEmpty() && expirationDate.length > 0
    val isPasswordValid = password.isNotEmpty() && password.length > 0

    return (isCvv2Valid) && (isExpDateValid) && (isPasswordValid)
    }
