/*
 * Mutable transfer amount bounds whose defaults are a minimum of 10000 and a maximum of 30000000.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class CardTransferLimitEntity(
    var maxAmount: Long = 30000000,
    var minAmount: Long = 10000,
)
