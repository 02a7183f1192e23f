/*
 * Wraps the transfer config with a title and a status; the JSON key config fills
 * walletTransferCoreConfig.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class WalletTransferRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("config")
    val walletTransferCoreConfig: WalletTransferCoreConfigRemoteResponse
)
