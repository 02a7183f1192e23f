/*
 * Wraps a single non-null coupon string as the banner's data.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class BannerDataEntity(
    val couponStr: String
)
