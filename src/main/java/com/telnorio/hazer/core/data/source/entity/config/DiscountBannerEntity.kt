package com.telnorio.hazer.core.data.source.entity.config

/**
 * Holds nullable banner fields, and only clientId has a default, an empty string, so callers must
 * pass every other field.
 */
data class DiscountBannerEntity(
    val fcmEvent: String?,
    val imageUrl: String?,
    val url: String?,
    val clientId: String? = "",
    val scope: String?,
    val shippingUrl: String?
)
