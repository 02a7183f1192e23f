/*
 * Pairs a wallet transfer's title and status with its core configuration.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class WalletTransferEntity(
    val title: String,
    val status: String,
    val walletTransferCoreConfig: WalletTransferCoreConfigEntity
)
