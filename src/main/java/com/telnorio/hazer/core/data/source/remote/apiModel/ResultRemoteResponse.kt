package com.telnorio.hazer.core.data.source.remote.apiModel

import com.google.gson.annotations.SerializedName

/**
 * This only wraps the status nested under the error body's "result" key.
 */
data class ResultRemoteResponse(
    @SerializedName("status") val status: StatusRemoteResponse
)
