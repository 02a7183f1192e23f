/*
 * Gson model of one balance used by a transaction, with its id, title and the amount read from the
 * JSON key "value".
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class UsedBalancesRemoteResponse(
    @SerializedName("balanceId")
    val balanceId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: Long
)
