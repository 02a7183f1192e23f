/*
 * Pairs a list of Player entries with a separate list of TopPlayer entries.
 */
package com.telnorio.hazer.core.data.source.entity.device

import java.util.ArrayList

data class PointingPlayers(
    val players: ArrayList<Player>,
    val top: ArrayList<TopPlayer>
)
