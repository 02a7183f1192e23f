/*
 * Gson model for an online shop section: a title, a status string and its shops.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class OnlineShopRemoteResponse(
    @SerializedName("title") val title: String,
    @SerializedName("status") val status: String,
    @SerializedName("shops") val shops: List<OnlineShopsRemoteResponse>
)
