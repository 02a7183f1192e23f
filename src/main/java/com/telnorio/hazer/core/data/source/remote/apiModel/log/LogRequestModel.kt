/*
 * Holds one error report that Gson serializes under each SerializedName key; platform defaults to
 * ANDROID and response to null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.log

import com.google.gson.annotations.SerializedName

data class LogRequestModel(
    @SerializedName("clientId") val clientId: String,
    @SerializedName("platform") val platform: String = "ANDROID",
    @SerializedName("version") val version: Int,
    @SerializedName("url") val url: String,
    @SerializedName("exceptionType") val exceptionType: String,
    @SerializedName("response") val response: String? = null
)
