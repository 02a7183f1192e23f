/*
 * Gson holder for a reserved balance, with the JSON "value" stored in the field named long.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class WalletBalanceReservedRemoteResponse(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("value")
    val long: Long,
    @SerializedName("type")
    val type: String
)
