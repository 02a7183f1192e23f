/*
 * One coupon banner; action, actionType and type are plain strings, not the ClubServices enums.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class CouponBanner(
    var action : String,
    var actionType : String,
    var bannerData : BannerData,
    var imageUrl : String,
    var title : String,
    var type : String
)
