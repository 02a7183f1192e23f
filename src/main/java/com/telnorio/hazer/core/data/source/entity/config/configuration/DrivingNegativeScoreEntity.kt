/*
 * Same shape as DrivingLicenseEntity but wraps DrivingNegativeScoreCoreConfigEntity; status, title
 * and config are non-null.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class DrivingNegativeScoreEntity(
    val status: String,
    val badge: BadgeEntity?,
    val title: String,
    val config: DrivingNegativeScoreCoreConfigEntity
)
