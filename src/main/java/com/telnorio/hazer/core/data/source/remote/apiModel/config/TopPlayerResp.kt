/*
 * Holds one player's name, role, float score and image string, each filled by Gson from the JSON
 * key of the same name.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class TopPlayerResp(
    @SerializedName("playerName")
    val playerName: String,
    @SerializedName("playerRole")
    val playerRole: String,
    @SerializedName("score")
    val score: Float,
    @SerializedName("playerImage")
    val playerImage: String,
)
