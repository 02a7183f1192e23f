/*
 * Gson model pairing a transaction count with its date, which is kept as an unparsed string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class TransactionsCountRemoteResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("date")
    val date: String
)
