/*
 * Immutable record of a ranked player's name, role, score and image.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class TopPlayerEntity(
    val playerName: String,
    val playerRole: String,
    val score: Float,
    val playerImage: String
)
