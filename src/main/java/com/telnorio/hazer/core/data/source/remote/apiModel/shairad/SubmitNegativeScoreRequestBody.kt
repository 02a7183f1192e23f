/*
 * Request body for submitting a negative score, which Gson serializes under each SerializedName
 * key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shairad

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * type defaults to DRIVING_NEGATIVE_SCORE unless a caller passes another value.
 */
data class SubmitNegativeScoreRequestBody(
    @SerializedName("nationalCode")
    var nationalCode: String = "",
    @SerializedName("msisdn")
    var msisdn: String = "",
    @SerializedName("drivingLicenseCode")
    var drivingLicenseCode: String = "",
    @SerializedName("type")
    var type: String = "DRIVING_NEGATIVE_SCORE"

): Serializable {
}
