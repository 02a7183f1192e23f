/*
 * Wraps a mutable list of coupon banners, which callers must always supply.
 */
package com.telnorio.hazer.core.data.source.entity.device

import java.util.ArrayList

data class Coupon(
    var banners : ArrayList<CouponBanner>
)
