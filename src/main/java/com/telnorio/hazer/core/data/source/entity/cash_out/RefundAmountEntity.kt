/*
 * Holds one Long commission value for a refund amount.
 */
package com.telnorio.hazer.core.data.source.entity.cash_out

data class RefundAmountEntity(
    val commission: Long
)
