/*
 * Holds the reply to a negative-score inquiry; it matches the confirmation reply field for field
 * and adds certificateNumber.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shairad

import com.google.gson.annotations.SerializedName

/**
 * Only commissionAmount is numeric; every other field is kept as a string, exactly as received.
 */
data class InquiryNegativeScoreRemoteResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("commissionAmount")
    val commissionAmount: Double,
    @SerializedName("licenseNumber")
    val licenseNumber: String,
    @SerializedName("negativePoint")
    val negativePoint: String,
    @SerializedName("isDrivingAllowed")
    val isDrivingAllowed: String,
    @SerializedName("certificateNumber")
    val certificateNumber: String
)
