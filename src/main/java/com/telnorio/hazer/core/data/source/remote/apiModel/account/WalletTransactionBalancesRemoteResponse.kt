/*
 * Gson model for wallet balances: the JSON "data" list maps to balances, "value" to totalAmount,
 * plus a receipt visibility flag.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class WalletTransactionBalancesRemoteResponse(
    @SerializedName("data")
    val balances: List<TransactionBalancesRemoteResponse>,
    @SerializedName("value")
    val totalAmount: Long,
    @SerializedName("visibleReceipt")
    val visibleReceipt: Boolean
)
