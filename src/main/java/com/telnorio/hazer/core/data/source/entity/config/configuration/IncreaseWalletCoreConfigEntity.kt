/*
 * Immutable value holder for amount bounds, step size, preset amounts and their two error
 * messages.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class IncreaseWalletCoreConfigEntity(
    val maxAmount: Long,
    val minAmount: Long,
    val stepAmount: Long,
    val amounts: List<Int>,
    val maxAmountError: String,
    val minAmountError: String,
)
