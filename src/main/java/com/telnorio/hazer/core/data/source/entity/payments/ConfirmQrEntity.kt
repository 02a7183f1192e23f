/*
 * Serializable QR confirmation input: amount and order id, both defaulting to empty.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import java.io.Serializable

data class ConfirmQrEntity(
    val amount: String="",
    val orderId: String="",
) : Serializable
