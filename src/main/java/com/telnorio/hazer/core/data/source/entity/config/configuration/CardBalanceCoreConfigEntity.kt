/*
 * Groups an integer wage, a Long OTP time, message text and an expiry date range.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CardBalanceCoreConfigEntity(
    val wage: Int,
    val cardOtpTime: Long,
    val wageMessageTv: String,
    val expiryDateRange: ExpiryDateRangeEntity,
)
