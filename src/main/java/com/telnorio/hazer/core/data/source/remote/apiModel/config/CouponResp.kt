/*
 * Wraps the list of coupon banners.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Maps the JSON key bannners, as spelled, to banners.
 */
data class CouponResp (
    @SerializedName("bannners")
    var banners: ArrayList<CouponBannerResp>,
)
