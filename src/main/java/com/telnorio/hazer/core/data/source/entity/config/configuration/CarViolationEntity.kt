/*
 * Immutable holder pairing a status, title and nullable badge with its required nested
 * car-violation settings.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class CarViolationEntity(
    val status: String,
    val badge: BadgeEntity?,
    val title: String,
    val carViolationConfig: CarViolationCoreConfigEntity
)
