/*
 * Gson model of one code and message pair, the same fields that ErrorMessagesEntity holds.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ErrorMessagesRemoteResponse(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String
)
