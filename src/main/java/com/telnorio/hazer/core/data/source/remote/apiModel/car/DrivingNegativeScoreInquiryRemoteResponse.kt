/*
 * Holds the result of a driving negative-score inquiry as Gson reads it from JSON. Each field is
 * bound to the key in its SerializedName, and only commissionAmount is numeric.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

data class DrivingNegativeScoreInquiryRemoteResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("createdts")
    var createdts: String,
    @SerializedName("commissionAmount")
    var commissionAmount: Int,
    @SerializedName("certificateNumber")
    var certificateNumber: String,
    @SerializedName("negativePoint")
    var negativePoint: String,
    @SerializedName("isDrivingAllowed")
    var isDrivingAllowed: String
)
