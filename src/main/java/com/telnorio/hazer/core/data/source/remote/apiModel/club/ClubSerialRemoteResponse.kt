/*
 * Gson model of a reply holding a key and a serial string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

data class ClubSerialRemoteResponse(
    @SerializedName("key")
    val key: String,
    @SerializedName("serial")
    val serial: String
)
