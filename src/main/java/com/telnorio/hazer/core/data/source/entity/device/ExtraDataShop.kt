/*
 * Groups shop extras: a coupon string, discount banners, a timer and action banners, each of which
 * may be null.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class ExtraDataShop(
    val couponStr: String?,
    val discountBanners: ArrayList<DiscountBanner>?,
    val timer: TimerEntity?,
    val banners: ArrayList<ExtraBanners>?
)
