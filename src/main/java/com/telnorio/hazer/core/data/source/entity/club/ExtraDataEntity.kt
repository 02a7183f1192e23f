/*
 * Carries a game time and a prediction deadline, both as nullable strings.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class ExtraDataEntity(
    val gameTime: String?,
    val maxTimeForPrediction: String?
)
