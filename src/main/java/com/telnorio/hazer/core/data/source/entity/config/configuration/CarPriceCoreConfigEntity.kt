/*
 * Immutable holder of a Long wage plus info and intro-caption text.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CarPriceCoreConfigEntity(
    val wage: Long,
    val carPriceCoreConfigInfo: String,
    val introCaption: String
)
