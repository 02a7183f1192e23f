/*
 * Describes one recharge type: its texts, a badge that may be null, amount limits and a list of
 * preset Int amounts.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class RechargeTypesEntity(
    val type: String,
    val description: String,
    val maxAmount: Long = 0L,
    val minAmount: Long = 0L,
    val stepAmount: Long = 0L,
    val minAmountError: String? = "",
    val maxAmountError: String? = "",
    val stepAmountError: String? = "",
    val title: String,
    val status: String,
    val badge: BadgeEntity?,
    val amounts: ArrayList<Int>

)
