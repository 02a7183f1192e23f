/*
 * Mutable purchase amount bounds whose defaults are a minimum of 10000 and a maximum of 10000000.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class CardPurchaseLimitEntity(
    var maxAmount: Long = 10000000L,
    var minAmount: Long = 10000L,
)
