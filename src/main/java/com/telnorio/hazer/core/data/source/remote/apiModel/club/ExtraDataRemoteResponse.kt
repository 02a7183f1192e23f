/*
 * Gson target for a service's extra timing data.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

/**
 * Both values stay raw strings, and nothing parses them as times here.
 */
data class ExtraDataRemoteResponse(
    @SerializedName("gameTime")
    val gameTime: String?,
    @SerializedName("maxTimeForPrediction")
    val maxTimeForPrediction: String?
)
