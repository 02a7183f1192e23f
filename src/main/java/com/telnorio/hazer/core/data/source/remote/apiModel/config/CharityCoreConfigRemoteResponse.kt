/*
 * Charity donation amount rules from the server: minimum and maximum bounds, a step, a required
 * multiple, a preset amount and quick-pick amounts. Each rule has a matching error text field. All
 * fields are non-null with no defaults, so the server has to send every key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CharityCoreConfigRemoteResponse(
    @SerializedName("maxAmount")
    val maxAmount: Long,
    @SerializedName("minAmount")
    val minAmount: Long,
    @SerializedName("stepAmount")
    val stepAmount: Long,
    @SerializedName("multipleAmount")
    val multipleAmount: Long,
    @SerializedName("predefinedAmount")
    val predefinedAmount: Long,
    @SerializedName("amounts")
    val amounts: List<Long>,
    @SerializedName("minAmountError")
    val minAmountError: String,
    @SerializedName("maxAmountError")
    val maxAmountError: String,
    @SerializedName("multipleAmountError")
    val multipleAmountError: String
)
