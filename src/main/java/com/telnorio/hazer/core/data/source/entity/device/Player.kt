/*
 * Immutable player record with name, role, float score and image string.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class Player(
    val playerName: String,
    val playerRole: String,
    val score: Float,
    val playerImage: String,
)
