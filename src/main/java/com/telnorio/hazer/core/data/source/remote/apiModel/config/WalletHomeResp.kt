/*
 * One wallet home entry read by property name; the club and clientId defaults apply only when a
 * Kotlin constructor call omits them.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

data class WalletHomeResp(
    val action: String?,
    val actionType: String?,
    val club: String? = "none",
    val imageUrl: String?,
    val title: String?,
    val clientId: String? = "",
    val scope: String?,
    val shippingUrl: String?
)
