/*
 * Holds one team's row in a club standings grid, parsed by Gson from the API response.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

/**
 * Each count is a nullable Int, so a missing key yields null.
 */
data class PlayGridRemoteResponse(
    @SerializedName("goalsCount")
    val goalsCount: Int?,
    @SerializedName("point")
    val point: Int?,
    @SerializedName("teamTitle")
    val teamTitle: String?,
    @SerializedName("winsCount")
    val winsCount: Int?
)
