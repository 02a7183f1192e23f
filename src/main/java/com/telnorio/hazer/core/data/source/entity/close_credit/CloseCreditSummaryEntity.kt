/*
 * Holds the total, used and remaining amounts as Longs, plus Int percentages and a status.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

data class CloseCreditSummaryEntity(
    val totalAmount: Long,
    val usedAmount: Long,
    val remainAmount: Long,
    val remainPercent: Int,
    val usedPercent: Int,
    val status: String
)
