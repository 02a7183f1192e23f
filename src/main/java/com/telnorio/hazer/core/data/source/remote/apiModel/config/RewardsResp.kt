/*
 * Gson-mapped rewards block that pairs one coupon entry with one lottery entry.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class RewardsResp(
    @SerializedName("coupon")
    val coupon: CouponResp,
    @SerializedName("lottery")
    val lottery: LotteryResp
)
