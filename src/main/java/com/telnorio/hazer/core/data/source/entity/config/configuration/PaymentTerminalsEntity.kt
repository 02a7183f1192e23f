/*
 * Holds one type's amount limits with their error texts; maxAmount is a Long, while minAmount and
 * stepAmount are Int.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class PaymentTerminalsEntity(
    val type: String,
    val maxAmount: Long,
    val minAmount : Int,
    val stepAmount : Int,
    val minAmountError : String,
    val maxAmountError : String,
    val stepAmountError : String,
)
