/*
 * Groups a coupon string, discount and extra banner lists and a timer; each may be null.
 */
package com.telnorio.hazer.core.data.source.entity.config

import androidx.annotation.Keep

@Keep
data class ExtraDataEntity(
    val couponStr: String?,
    val discountBanners: ArrayList<DiscountBannerEntity>?,
    val timer: TimerEntity?,
    val banners: ArrayList<ExtraBannersEntity>?
)
