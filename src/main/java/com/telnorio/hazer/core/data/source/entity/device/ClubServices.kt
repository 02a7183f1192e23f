/*
 * Bundles a games table, pointing players and services, and nests enums that name banner types,
 * actions and how an action is presented.
 */
package com.telnorio.hazer.core.data.source.entity.device

import com.telnorio.hazer.core.data.source.entity.club.GamesTable

data class ClubServices(
    val gamesTable: GamesTable,
    val pointingPlayers: PointingPlayers,
    val services: Services,
) {
    enum class Type {
        PREDICTION,
        SIMPLE_BANNER
    }

    enum class Action {
        ScoreClub,
        GamePredictionClub,
        URL
    }

    /**
     * Casing differs between constants, so name-based lookups such as valueOf need these exact
     * spellings.
     */
    enum class ActionType {
        BottomSheet,
        PAGE,
        WEBVIEW
    }
}
