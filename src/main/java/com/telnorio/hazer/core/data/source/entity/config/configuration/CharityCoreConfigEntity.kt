/*
 * Charity amount settings: min and max bounds, a step, a multiple, a predefined value and preset
 * amounts, with error strings paired to the min, max and multiple values.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CharityCoreConfigEntity(
    val maxAmount: Long,
    val minAmount: Long,
    val stepAmount: Long,
    val multipleAmount: Long,
    val predefinedAmount: Long,
    val amounts: List<Long>,
    val minAmountError: String,
    val maxAmountError: String,
    val multipleAmountError: String
)
