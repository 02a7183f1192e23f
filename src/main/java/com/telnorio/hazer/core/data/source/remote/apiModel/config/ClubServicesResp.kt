/*
 * Gson model grouping club config into games table, pointing players and services, each parsed
 * into its own nested type.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ClubServicesResp(
    @SerializedName("gamesTable")
    val gamesTable: GamesTableResp,
    @SerializedName("pointingPlayers")
    val pointingPlayers: PointingPlayersResp,
    @SerializedName("services")
    val services: ServicesResp
)
