/*
 * Groups refund amount limits with their step; maxAmountError is empty when not given.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class RefundCoreConfigEntity(
    val maxAmount: Long,
    val minAmount: Long,
    val stepAmount:Long,
    val maxAmountError: String = ""
)
