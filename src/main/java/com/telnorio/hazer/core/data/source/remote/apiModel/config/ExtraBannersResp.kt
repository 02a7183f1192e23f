/*
 * Describes one extra banner: image, title, action and its type, client id, scope and shipping
 * URL, all nullable.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

data class ExtraBannersResp(
    val action: String?,
    val actionType: String?,
    val imageUrl: String?,
    val title: String? = "",
    val clientId: String? = "",
    val scope: String?,
    val shippingUrl: String?
)
