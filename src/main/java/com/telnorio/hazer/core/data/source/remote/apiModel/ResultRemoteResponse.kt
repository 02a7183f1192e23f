package com.telnorio.hazer.core.data.source.remote.apiModel

import com.google.gson.annotations.SerializedName

/**
 * The status nested under the error body's "result" key, and the data the server sends with the
 * error (e.g. the balance or amount a payment was refused for).
 */
data class ResultRemoteResponse(
    @SerializedName("status") val status: StatusRemoteResponse,
    @SerializedName("data") val data: Map<String, Any?>? = null
)
