/*
 * Holds the reply to a negative-score confirmation, which Gson fills by the SerializedName keys
 * rather than by the property names.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shairad

import com.google.gson.annotations.SerializedName

/**
 * negativePoint and isDrivingAllowed are kept as strings, not parsed into numbers or booleans.
 */
data class ConfirmNegativeScoreRemoteResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("commissionAmount")
    val commissionAmount: Double,
    @SerializedName("licenseNumber")
    val licenseNumber: String,
    @SerializedName("negativePoint")
    val negativePoint: String,
    @SerializedName("isDrivingAllowed")
    val isDrivingAllowed: String
)
