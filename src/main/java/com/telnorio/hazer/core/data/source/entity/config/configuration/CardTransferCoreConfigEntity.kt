/*
 * Pairs a card OTP time value with the list of card transfer providers.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CardTransferCoreConfigEntity(
    val cardOtpTime: Long,
    val cardTransferProviders: List<CardTransferProvidersEntity>,
)
