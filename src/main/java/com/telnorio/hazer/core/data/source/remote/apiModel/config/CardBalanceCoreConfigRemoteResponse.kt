package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Card balance settings from JSON: an Int wage (the car configs use Long), a Long OTP time,
 * commission caption and an expiry date range.
 */
data class CardBalanceCoreConfigRemoteResponse(
    @SerializedName("wage")
    val wage: Int,
    @SerializedName("cardOtpTime")
    val cardOtpTime: Long,
    @SerializedName("commissionCaption")
    val commissionCaption: String,
    @SerializedName("expiryDateRange")
    val expiryDateRange: ExpiryDateRangeRemoteResponse,
)
