/*
 * Groups optional extras: a coupon string, discount banners, a timer and a list of
 * ExtraBannersResp; any of them may be null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import java.util.ArrayList

data class ExtraDataResponse(
    val couponStr: String?,
    val discountBanners: ArrayList<DiscountBannerResp>?,
    val timer: TimerResp?,
    val banners: ArrayList<ExtraBannersResp>?
)
