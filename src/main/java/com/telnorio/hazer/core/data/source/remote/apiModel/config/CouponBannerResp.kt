/*
 * Describes one coupon banner: its image, title, type and an action with its action type.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * The JSON key clubExtraData fills bannerData.
 */
data class CouponBannerResp(
    @SerializedName("action")
    val action: String,
    @SerializedName("actionType")
    val actionType: String,
    @SerializedName("clubExtraData")
    val bannerData: BannerDataResp,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
)
