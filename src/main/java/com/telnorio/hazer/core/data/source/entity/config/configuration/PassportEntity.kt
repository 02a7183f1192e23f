/*
 * Immutable holder pairing a title, status string and badge, which may be null, with nested
 * PassportCoreConfigEntity settings.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class PassportEntity(
    val status: String,
    val badge: BadgeEntity?,
    val title: String,
    val config: PassportCoreConfigEntity
)
