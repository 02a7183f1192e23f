/*
 * Immutable result of a card transfer submission, flagging whether an OTP step follows.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class SubmitCardTransferEntity(
    val paymentId: String,
    val destinationOwner: String,
    val otpRequired: Boolean,
)
