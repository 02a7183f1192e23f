/*
 * Bundles wallet transfer amount bounds, their error texts, preset amounts and mnoBased entries.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class WalletTransferCoreConfigEntity(
    val minAmount: Int,
    val maxAmount: Long,
    val minAmountError: String,
    val maxAmountError: String,
    val amounts: List<Int>,
    val mnoBased: List<MnoWalletTransferBasedEntity>
)
