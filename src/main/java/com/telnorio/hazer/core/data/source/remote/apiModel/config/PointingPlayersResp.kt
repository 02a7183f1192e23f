/*
 * Gson reads a JSON object's "players" and "top" arrays into two player lists.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PointingPlayersResp(
    @SerializedName("players") val players: ArrayList<PlayerResp>,
    @SerializedName("top") val top: ArrayList<TopPlayerResp>
)
