/*
 * Carries the minimum and maximum amounts, a step, preset amounts and the error texts for the two
 * bounds, all read by Gson. The preset amounts are Int, while the bounds and step are Long.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class IncreaseWalletCoreConfigRemoteResponse(
    @SerializedName("maxAmount")
    val maxAmount: Long,
    @SerializedName("minAmount")
    val minAmount: Long,
    @SerializedName("stepAmount")
    val stepAmount: Long,
    @SerializedName("amounts")
    val amounts: List<Int>,
    @SerializedName("maxAmountError")
    val maxAmountError: String,
    @SerializedName("minAmountError")
    val minAmountError: String
)
