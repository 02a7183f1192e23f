/*
 * Describes one coupon banner, and @Keep stops code shrinking from removing or renaming it.
 */
package com.telnorio.hazer.core.data.source.entity.config

import androidx.annotation.Keep

@Keep
data class CouponBannerEntity(
    val action: String,
    val actionType: String,
    val bannerData: BannerDataEntity,
    val imageUrl: String,
    val title: String,
    val type: String
)
