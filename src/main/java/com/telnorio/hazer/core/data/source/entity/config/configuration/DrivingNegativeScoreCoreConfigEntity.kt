/*
 * Carries a Long wage and a drivingNegativeScoreInfo string.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class DrivingNegativeScoreCoreConfigEntity(
    val wage: Long,
    val drivingNegativeScoreInfo: String
)
