/*
 * Holds one row of a games table (team title, points, wins and goals); each field is nullable, so
 * a row may lack any value.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class GamesTableResp(
    @SerializedName("goalsCount") val goalsCount: Int?,
    @SerializedName("point") val point: Int?,
    @SerializedName("teamTitle") val teamTitle: String?,
    @SerializedName("winsCount") val winsCount: Int?
)
