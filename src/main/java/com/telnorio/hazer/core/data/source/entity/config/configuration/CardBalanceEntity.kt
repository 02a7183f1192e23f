/*
 * Holds a title, a status and a nullable badge, together with a required nested card-balance
 * configuration object.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class CardBalanceEntity(
    val title: String,
    val status: String,
    val badge: BadgeEntity?,
    val cardBalanceCoreConfig: CardBalanceCoreConfigEntity
)
