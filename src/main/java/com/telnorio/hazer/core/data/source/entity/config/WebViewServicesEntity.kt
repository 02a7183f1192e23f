/*
 * Every field must be supplied, since none has a default; only the badge may be null.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class WebViewServicesEntity(
    val status: String,
    val badge: BadgeEntity?,
    val code: String,
    val clientId: String,
    val scope: String,
    val action: ActionEntity,
    val title: String,
    val name: String
)
