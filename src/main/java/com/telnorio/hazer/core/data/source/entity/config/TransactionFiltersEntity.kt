/*
 * Pairs the filter sets for wallet and card-transfer transaction lists.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class TransactionFiltersEntity(
    val wallet: WalletTransactionFiltersEntity,
    val cardTransfer: CardTransferTransactionFiltersEntity
)
