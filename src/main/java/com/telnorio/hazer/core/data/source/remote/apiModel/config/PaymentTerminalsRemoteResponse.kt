/*
 * Amount limits for one payment terminal type, parsed by Gson. Each of the maximum, minimum and
 * step amounts comes with its own error message, and maxAmount is a Long while minAmount and
 * stepAmount are Int.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class PaymentTerminalsRemoteResponse(
    @SerializedName("type") val type: String,
    @SerializedName("maxAmount") val maxAmount: Long,
    @SerializedName("minAmount") val minAmount: Int,
    @SerializedName("stepAmount") val stepAmount: Int,
    @SerializedName("minAmountError") val minAmountError: String,
    @SerializedName("maxAmountError") val maxAmountError: String,
    @SerializedName("stepAmountError") val stepAmountError: String
)
