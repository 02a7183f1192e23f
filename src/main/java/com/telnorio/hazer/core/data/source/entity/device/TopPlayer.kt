/*
 * Holds a player's name, role and image strings and a Float score, all non-null.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class TopPlayer(
    val playerName: String,
    val playerRole: String,
    val score: Float,
    val playerImage: String
)
