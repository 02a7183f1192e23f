/*
 * Gson model for one titled and typed balance line of a transaction; the JSON key "value" fills
 * amount.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class TransactionBalancesRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val amount: Long
)
