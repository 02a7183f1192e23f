/*
 * Groups a title, status, optional badge and the core amount settings into one value.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class IncreaseWalletEntity(
    val title: String,
    val status: String,
    val badge: BadgeEntity?,
    val increaseWalletCoreConfig: IncreaseWalletCoreConfigEntity,
)
