/*
 * Carries a game time and a maximum prediction time, both kept as nullable strings.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class ExtraData(
    val gameTime: String?,
    val maxTimeForPrediction: String?
)
