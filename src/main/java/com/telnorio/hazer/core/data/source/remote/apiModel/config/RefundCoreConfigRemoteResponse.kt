/*
 * Gson-mapped refund amount rules giving maximum, minimum and step, plus an optional error text
 * for the maximum.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class RefundCoreConfigRemoteResponse(
    @SerializedName("maxAmount")
    val maxAmount: Long,
    @SerializedName("minAmount")
    val minAmount: Long,
    @SerializedName("stepAmount")
    val stepAmount: Long,
    @SerializedName("maxAmountError")
    val maxAmountError: String? = null
)
