/*
 * Gson and Serializable request body carrying a QR code string and an optional, nullable list of
 * strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThirdPartyQrRemoteRequest(
    @SerializedName("qrCode")
    val qrCode: String,
    @SerializedName("accountBalances")
    val list: ArrayList<String>? = null
    ): Serializable
