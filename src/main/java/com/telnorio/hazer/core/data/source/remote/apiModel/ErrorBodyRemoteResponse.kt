/*
 * Gson shape of an error body; all three parts are non-null and have no defaults.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel

import com.google.gson.annotations.SerializedName

data class ErrorBodyRemoteResponse(
    @SerializedName("meta") val meta: MetaRemoteResponse,
    @SerializedName("result") val result: ResultRemoteResponse,
    @SerializedName("status") val status: StatusXRemoteResponse
)
