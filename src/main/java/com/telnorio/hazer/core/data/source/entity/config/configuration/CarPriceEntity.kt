/*
 * Bundles status, title and a nullable badge with a CarPriceCoreConfigEntity; equality compares
 * every field.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class CarPriceEntity(
    val status: String,
    val badge: BadgeEntity?,
    val title: String,
    val config: CarPriceCoreConfigEntity
)
