/*
 * Discount banner data with image, link, shipping URL, event name, client id and scope, all
 * nullable.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

data class DiscountBannerResp(
    val fcmEvent: String?,
    val imageUrl: String?,
    val url: String?,
    val clientId: String? ="",
    val scope: String?,
    val shippingUrl: String?
)
