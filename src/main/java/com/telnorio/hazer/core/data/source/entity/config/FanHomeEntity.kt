/*
 * Carries the same fields as ExtraBannersEntity except title's default, plus club, which defaults
 * to "none" when omitted; clientId defaults to empty.
 */
package com.telnorio.hazer.core.data.source.entity.config

import androidx.annotation.Keep

@Keep
data class FanHomeEntity(
    val action: String?,
    val actionType: String?,
    val club: String? = "none",
    val imageUrl: String?,
    val title: String?,
    val clientId: String? = "",
    val scope: String?,
    val shippingUrl: String?
)
