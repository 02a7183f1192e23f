/*
 * Code and message of the status under the error body's result; both are required.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel

import com.google.gson.annotations.SerializedName

data class StatusRemoteResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String
)
