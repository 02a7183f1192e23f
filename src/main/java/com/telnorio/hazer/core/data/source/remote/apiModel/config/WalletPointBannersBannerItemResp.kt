/*
 * One wallet-point banner item read by property name, since no property carries SerializedName.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

/**
 * Several properties lack defaults, so the id, clientId, description and enable defaults only
 * apply when a Kotlin constructor call omits them.
 */
data class WalletPointBannersBannerItemResp(
    val id: String? = "",
    val action: String?,
    val actionType: String?,
    val imageUrl: String?,
    val title: String?,
    val type: String?,
    val clientId: String? = "",
    val scope: String?,
    val shippingUrl: String?,
    val description: String? = "",
    val enable: Boolean? = false,
)
