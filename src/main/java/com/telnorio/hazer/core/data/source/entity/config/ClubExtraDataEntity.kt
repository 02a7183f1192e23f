/*
 * Holds the game time and maximum prediction time, both kept as raw strings.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class ClubExtraDataEntity(
    val gameTime: String,
    val maxTimeForPrediction: String
)
