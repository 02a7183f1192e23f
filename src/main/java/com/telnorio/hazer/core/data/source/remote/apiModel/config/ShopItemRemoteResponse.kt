/*
 * Gson model of one shop item: a code and its image URL.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ShopItemRemoteResponse(
    @SerializedName("code") val code: String,
    val imageUrl: String,
)
