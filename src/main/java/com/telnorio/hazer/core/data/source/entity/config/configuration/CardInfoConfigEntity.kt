/*
 * Holds a Long wage, a commission caption and a list of providers.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CardInfoConfigEntity(
    val wage: Long,
    val commissionCaption: String,
    val providers: List<CardInfoProviderEntity>,
)
