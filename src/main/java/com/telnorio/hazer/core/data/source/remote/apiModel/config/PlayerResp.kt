/*
 * A player entry parsed by Gson, with a name, a role, an image string and a Float score.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class PlayerResp(

    @SerializedName("playerName") val playerName: String,

    @SerializedName("playerRole") val playerRole: String,

    @SerializedName("score") val score: Float,

    @SerializedName("playerImage") val playerImage: String,
)
