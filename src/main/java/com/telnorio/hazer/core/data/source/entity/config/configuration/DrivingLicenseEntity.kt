/*
 * Wraps DrivingLicenseCoreConfigEntity with status, optional badge and title; only badge is
 * nullable here.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class DrivingLicenseEntity(
    val status: String,
    val badge: BadgeEntity?,
    val title: String,
    val config: DrivingLicenseCoreConfigEntity
)
