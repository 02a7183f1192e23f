/*
 * Immutable holder of a cash-out payment id, card owner and OTP-required flag.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class CashOutSubmitEntity(
    val paymentId: String,
    val cardOwner: String,
    val otpRequired: Boolean
)
