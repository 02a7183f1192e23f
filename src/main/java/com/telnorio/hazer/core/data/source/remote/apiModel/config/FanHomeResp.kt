/*
 * Carries a fan-home entry's action, image, title and club data; with no annotations, fields map
 * by their own names.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

data class FanHomeResp(
    val action: String?,
    val actionType: String?,
    val club: String? = "none",
    val imageUrl: String?,
    val title: String?,
    val clientId: String? = "",
    val scope: String?, val shippingUrl: String?
)
