/*
 * Gson model of a name and code pair, matching ShopTagsEntity's fields.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ShopTagsRemoteResponse(
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String
)
