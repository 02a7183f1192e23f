/*
 * Holds one discount banner's event name, image URL and link, each of which may be null.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class DiscountBanner(
    val fcmEvent: String?,
    val imageUrl: String?,
    val url: String?
)
