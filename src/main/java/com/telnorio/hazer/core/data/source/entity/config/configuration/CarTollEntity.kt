/*
 * Holds only status, title and a nullable badge, with no config entity attached.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class CarTollEntity(
    val status: String,
    val badge: BadgeEntity?,
    val title: String
)
