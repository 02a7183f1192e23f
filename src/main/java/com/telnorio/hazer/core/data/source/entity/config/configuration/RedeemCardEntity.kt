/*
 * Holds one redeem card's title, status, optional badge and gift card settings as an immutable
 * value.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class RedeemCardEntity(
    val title: String,
    val status: String,
    val badge: BadgeEntity?,
    val giftCardCoreConfig: GiftCardCoreConfigEntity
)
