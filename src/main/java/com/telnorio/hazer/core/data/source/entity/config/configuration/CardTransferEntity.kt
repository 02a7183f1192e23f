/*
 * Holds a card transfer title, status string and core configuration; the badge is nullable, so it
 * may be absent.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.data.source.entity.config.BadgeEntity

data class CardTransferEntity(
    val title : String,
    val status : String,
    val badge : BadgeEntity?,
    val cardTransferCoreConfig: CardTransferCoreConfigEntity
)
