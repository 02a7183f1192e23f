/*
 * Mutable purchase-amount bounds, defaulting to a minimum of 10000 and a maximum of 10000000.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class CardPurchaseLimit(
    var maxAmount: Long = 10000000,
    var minAmount: Long = 10000
)
