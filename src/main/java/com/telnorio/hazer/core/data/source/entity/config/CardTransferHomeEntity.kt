/*
 * Card transfer home entry with every field nullable; only club and clientId have defaults, so the
 * other six must be passed.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class CardTransferHomeEntity(
    val action: String?,
    val actionType: String?,
    val club: String? = "none",
    val imageUrl: String?,
    val title: String?,
    val clientId: String? = "",
    val scope: String?,
    val shippingUrl: String?
)
