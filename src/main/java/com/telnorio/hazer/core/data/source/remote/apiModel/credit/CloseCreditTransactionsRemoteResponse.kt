/*
 * Holds one credit transaction record as Gson deserializes it from a remote JSON body, with each
 * property bound to its JSON key through SerializedName.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "class" is read into clazz because class is a Kotlin keyword, and the timestamps
 * stay unparsed strings. Gson sets fields by reflection, so an absent key can leave even a
 * non-null property null.
 */
data class CloseCreditTransactionsRemoteResponse(
    @SerializedName("class")
    val clazz: String,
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
    val createdAt: String,
    @SerializedName("updater")
    val updater: String,
    @SerializedName("updatedts")
    val updatedAt: String,
    @SerializedName("visibleReceipt")
    val visibleReceipt: Boolean
)
