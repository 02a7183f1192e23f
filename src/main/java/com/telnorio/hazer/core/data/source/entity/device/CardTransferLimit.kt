/*
 * Mutable card-transfer amount bounds, defaulting to 10,000 minimum and 30,000,000 maximum.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class CardTransferLimit(
    var maxAmount : Long = 30_000_000L,
    var minAmount : Long = 10_000L
)
