/*
 * Groups one Coupon and one Lottery, neither of them nullable.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class Rewards(
    val coupon: Coupon,
    val lottery: Lottery
)
