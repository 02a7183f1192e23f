/*
 * Pairs a mutable list of PlayerEntity with a list of TopPlayerEntity.
 */
package com.telnorio.hazer.core.data.source.entity.config

import java.util.ArrayList

data class PointingPlayersEntity(
        val players: ArrayList<PlayerEntity>,
        val top: ArrayList<TopPlayerEntity>
)
