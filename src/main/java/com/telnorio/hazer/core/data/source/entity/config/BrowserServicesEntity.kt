/*
 * Immutable service entry where status, code and action must be given and every other field may be
 * null.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class BrowserServicesEntity(
    val status: String,
    val badge: BadgeEntity?,
    val code: String,
    val clientId: String?,
    val scope: String?,
    val action: BrowserActionEntity,
    val title: String?,
    val shippingUrl: String?,
    val imageUrl: String?
)
