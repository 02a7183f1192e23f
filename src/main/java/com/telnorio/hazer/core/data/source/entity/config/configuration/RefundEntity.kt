/*
 * Has the same shape as RedeemCardEntity, except that the badge is required and the settings are
 * refund limits.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class RefundEntity(
    val title: String,
    val status: String,
    val badge: BadgeEntity,
    val refundCoreConfig: RefundCoreConfigEntity
)
