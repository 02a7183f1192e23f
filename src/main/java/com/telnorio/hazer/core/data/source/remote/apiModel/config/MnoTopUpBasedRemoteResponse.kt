/*
 * Gson fills one top-up mno entry from JSON, with display images, a default flag, recharge types
 * and two prefix lists.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * The JSON key thumbnail lands in iconUrl, and validPrefixes and postPaidPrefixes arrive as
 * separate lists.
 */
data class MnoTopUpBasedRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("mno")
    val mno: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("thumbnail")
    val iconUrl: String,
    @SerializedName("isDefault")
    val isDefault: Boolean,
    @SerializedName("rechargeTypes")
    val rechargeTypes: List<RechargeTypesRemoteResponse>,
    @SerializedName("validPrefixes")
    val validPrefixes: List<String>,
    @SerializedName("postPaidPrefixes")
    val postPaidPrefixes: List<String>
)
