/*
 * Gson model of a shop banner: a type string plus its list of shop items.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ShopBannerRemoteResponse(
    @SerializedName("type") val type: String,
    @SerializedName("items") val items: List<ShopItemRemoteResponse>,
)
