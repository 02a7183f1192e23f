/*
 * Pairs a status string with its list of caption entries.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

data class PaymentButtonEntity(
    val status: String,
    val captions: List<PaymentCaptionEntity>
)
