/*
 * Gson model holding a single coupon string read from "couponStr".
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class BannerDataResp(
    @SerializedName("couponStr")
    val couponStr: String
)
