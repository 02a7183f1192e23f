/*
 * Lists the status filter options for card-transfer transactions; nullable, though it defaults to
 * an empty list.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class CardTransferTransactionFiltersEntity(
    val statuses: List<TransactionFiltersKeyValueEntity>? = emptyList<TransactionFiltersKeyValueEntity>()
)
