/*
 * Code and message of the error body's top-level status; both are required.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel

import com.google.gson.annotations.SerializedName

data class StatusXRemoteResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String
)
