/*
 * Car violation settings decoded by Gson: a Long wage, text fields for plate OTP and payment info,
 * and two nested objects that must map to CarViolationInfoRemoteResponse and
 * InputDigitsViolationRemoteResponse.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CarViolationConfigRemoteResponse(
    @SerializedName("wage")
    val wage: Long,
    @SerializedName("plateSubmitOtp")
    val plateSubmitOtp: String,
    @SerializedName("paymentInfo")
    val paymentInfo: String,
    @SerializedName("carViolationInfo")
    val carViolationInfo: CarViolationInfoRemoteResponse,
    @SerializedName("inputDigits")
    val inputDigits: InputDigitsViolationRemoteResponse,
)
