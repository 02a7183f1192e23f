/*
 * Request body that Gson serializes with a deviceId and a key, both defaulting to empty strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.auth

import com.google.gson.annotations.SerializedName

data class ActiveSessionReq(
    @SerializedName("deviceId")
    val deviceId: String = "",
    @SerializedName("key")
    val key: String = ""
)
