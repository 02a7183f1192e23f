/*
 * Holds the order-type and status options used to filter wallet transactions.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class WalletTransactionFiltersRemoteResponse(
    @SerializedName("orderTypes")
    val orderTypes : List<TransactionFiltersKeyValueRemoteResponse>? = emptyList(),
    @SerializedName("statuses")
    val statuses : List<TransactionFiltersKeyValueRemoteResponse>? = emptyList(),
)
