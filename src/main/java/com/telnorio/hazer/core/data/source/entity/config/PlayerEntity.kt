/*
 * Immutable value that holds one player's name, role, float score and image string.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class PlayerEntity(
        val playerName: String,
        val playerRole: String,
        val score: Float,
        val playerImage: String
)
