/*
 * Bundles the games table, pointing players and services configuration; all three are required and
 * non-null, with no defaults.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class ClubServicesEntity(
    val gamesTable: com.telnorio.hazer.core.data.source.entity.config.GamesTableEntity,
    val pointingPlayers: com.telnorio.hazer.core.data.source.entity.config.PointingPlayersEntity,
    val services: com.telnorio.hazer.core.data.source.entity.config.ServicesEntity
)
