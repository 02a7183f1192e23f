/*
 * Describes a single transaction entry in the closed credit cycle's transaction list, mapped by
 * Gson. The JSON key "class" is bound to tClass because class is a reserved word in Kotlin. The
 * amount is a Long. The created and updated timestamps stay raw strings, with no date parsing
 * here.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit.close

import com.google.gson.annotations.SerializedName

/**
 * Only orderType, orderId and orderSystem are nullable, and they default to null. Every other
 * property is declared non-null.
 */
data class CloseCreditManagementTransactionRemoteResponse(
    @SerializedName("class")
    val tClass: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("balanceId")
    val balanceId: String,
    @SerializedName("value")
    val value: Long,
    @SerializedName("orderType")
    val orderType: String? = null,
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("orderSystem")
    val orderSystem: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("creator")
    val creator: String,
    @SerializedName("createdts")
    val createdts: String,
    @SerializedName("updater")
    val updater: String,
    @SerializedName("updatedts")
    val updatedts: String
)
