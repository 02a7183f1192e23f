/*
 * Groups a card management title and status string with its core configuration.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CardManagementEntity(
    val title: String,
    val status: String,
    val cardManagementCoreConfig: CardManagementCoreConfigEntity,
)
