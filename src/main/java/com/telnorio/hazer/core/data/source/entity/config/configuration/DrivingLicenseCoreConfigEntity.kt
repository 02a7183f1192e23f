/*
 * Carries a Long wage and an info string for the driving license setting.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class DrivingLicenseCoreConfigEntity(
    val wage: Long,
    val drivingLicenseInfo: String
)
