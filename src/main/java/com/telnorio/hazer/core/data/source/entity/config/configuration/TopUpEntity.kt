/*
 * Groups a top-up option's title, status text, optional badge and nested core configuration.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class TopUpEntity(
    val title: String,
    val status: String,
    val badge: BadgeEntity?,
    val topUpCoreConfig: TopUpCoreConfigEntity,
)
