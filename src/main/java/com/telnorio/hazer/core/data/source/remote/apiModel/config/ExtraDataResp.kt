/*
 * Carries a game time and a maximum time for prediction, both kept as strings rather than parsed
 * values.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ExtraDataResp(
    @SerializedName("gameTime")
    val gameTime: String,
    @SerializedName("maxTimeForPrediction")
    val maxTimeForPrediction: String
)
