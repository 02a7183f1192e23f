/*
 * Bundles status, title and an optional badge with an ActivePlatesCoreConfigEntity; data-class
 * equality compares all four.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class ActivePlatesEntity(
    val status: String,
    val badge: BadgeEntity?,
    val title: String,
    val config: ActivePlatesCoreConfigEntity
)
