/*
 * Transaction status filters for card transfers, where a missing "statuses" key leaves the list
 * empty.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CardTransferTransactionFiltersRemoteResponse(
    @SerializedName("statuses")
    val statuses: List<TransactionFiltersKeyValueRemoteResponse>? = emptyList()
)
