/*
 * Two key-value lists, empty by default but still allowed to be null.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class WalletTransactionFiltersEntity(
    val orderTypes: List<TransactionFiltersKeyValueEntity>? = emptyList(),
    val statuses: List<TransactionFiltersKeyValueEntity>? = emptyList()
)
