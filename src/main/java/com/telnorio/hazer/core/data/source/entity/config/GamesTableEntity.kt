/*
 * One table row with a team title and its wins, goals and points, each nullable.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class GamesTableEntity(
    val goalsCount: Int?,
    val point: Int?,
    val teamTitle: String?,
    val winsCount: Int?
)
