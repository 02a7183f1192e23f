/*
 * Sets the wallet transfer limits: preset amounts, the minimum and maximum with their error texts,
 * and per-operator entries.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class WalletTransferCoreConfigRemoteResponse(
    @SerializedName("amounts")
    val amounts: ArrayList<Int>,
    @SerializedName("maxAmount")
    val maxAmount: Long,
    @SerializedName("minAmount")
    val minAmount: Int,
    @SerializedName("maxAmountError")
    val maxAmountError: String,
    @SerializedName("minAmountError")
    val minAmountError: String,
    @SerializedName("mnoBased")
    val mnoBased: List<MnoWalletTransferBasedRemoteResponse>
)
