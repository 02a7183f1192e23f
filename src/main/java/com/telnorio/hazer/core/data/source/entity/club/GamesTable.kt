/*
 * One table row: a team title with goal, point and win counts, all nullable.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class GamesTable(
    val goalsCount: Int?,
    val point: Int?,
    val teamTitle: String?,
    val winsCount: Int?
)
