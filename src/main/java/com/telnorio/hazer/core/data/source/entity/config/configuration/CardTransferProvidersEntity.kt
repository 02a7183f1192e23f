/*
 * Gives per-bank amount limits for card transfers, and either bound may be null.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CardTransferProvidersEntity(
    val bankId : String,
    val minAmount : Long?,
    val maxAmount : Long?
)
