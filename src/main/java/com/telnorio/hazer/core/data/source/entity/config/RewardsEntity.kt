/*
 * Pairs a non-null coupon with a non-null lottery for rewards.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class RewardsEntity(
        val coupon: CouponEntity,
        val lottery: LotteryEntity
)
