/*
 * Gson fills one wallet-transfer mno entry from JSON.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Two keys differ from their properties: thumbnail fills iconUrl and prefixes fills validPrefixes.
 */
data class MnoWalletTransferBasedRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("mno")
    val mno: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("thumbnail")
    val iconUrl: String,
    @SerializedName("prefixes")
    val validPrefixes: List<String>
)
