/*
 * Gson model of one credit transaction from a remote response, with each property bound to the
 * JSON key of the same name.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

/**
 * With no defaults, absent keys can leave even non-null properties null.
 */
data class CreditTransactionsRemoteResponse(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("createdts")
    val createdts: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("referenceId")
    val referenceId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String?
)
