/*
 * Gson model of a banner; extraData is filled from the "clubExtraData" key, and since no property
 * has a default, the constructor needs all six values.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class BannerResp(
    @SerializedName("action")
    val action: String,
    @SerializedName("actionType")
    val actionType: String,
    @SerializedName("clubExtraData")
    val extraData: ExtraDataResp,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
)
