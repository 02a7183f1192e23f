/*
 * Holds only a nullable status string for gift card configuration.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class GiftCardCoreConfigEntity(
    val status: String?,
)
