/*
 * Wraps the mutable list of coupon banners and is kept from shrinking by @Keep.
 */
package com.telnorio.hazer.core.data.source.entity.config

import androidx.annotation.Keep

@Keep
data class CouponEntity(
    var banners: ArrayList<CouponBannerEntity>
)
