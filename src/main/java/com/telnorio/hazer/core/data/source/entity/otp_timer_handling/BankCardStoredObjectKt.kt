/*
 * Returns a copy whose card number has its hyphens removed, e.g. "1234-5678" becomes "12345678".
 */
@file:JvmName("BankCardStoredObjectKt")

package com.telnorio.hazer.core.data.source.entity.otp_timer_handling

fun BankCardStoredObject.normalized(): BankCardStoredObject {
    return copy(bankCardNumber = bankCardNumber.replace("-", ""))
}
