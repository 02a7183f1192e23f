/*
 * One grid row with a team title and goal, point and win counts, the same fields as GamesTable.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class PlayGridEntity(
    val goalsCount: Int?,
    val point: Int?,
    val teamTitle: String?,
    val winsCount: Int?
)
