/*
 * Gson model that reads the JSON field id into a String.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr

import com.google.gson.annotations.SerializedName

data class SubmitThirdPartyQrRemoteResponse(
    @SerializedName("id")
    val id: String
)
