/*
 * Wraps the card-info configuration with a status, a title and a badge that may be null.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class CardInfoEntity(
    val status: String,
    val badge: BadgeEntity?,
    val title: String,
    val cardInfoConfig: CardInfoConfigEntity
)
