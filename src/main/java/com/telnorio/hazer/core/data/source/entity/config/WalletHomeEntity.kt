/*
 * Holds one wallet home entry; only club and clientId have defaults, so the other six fields must
 * be passed.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class WalletHomeEntity(
    val action: String?,
    val actionType: String?,
    val club: String? = "none",
    val imageUrl: String?,
    val title: String?,
    val clientId: String? = "",
    val scope: String?,
    val shippingUrl: String?
)
