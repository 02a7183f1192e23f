/*
 * Wraps a single coupon string as an immutable value type.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class BannerData(
    val couponStr: String
)
