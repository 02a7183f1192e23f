/*
 * Holds one extra banner's action, image and scope data; title and clientId default to empty
 * strings only when omitted, not when null is passed.
 */
package com.telnorio.hazer.core.data.source.entity.config

import androidx.annotation.Keep

@Keep
data class ExtraBannersEntity(
    val action: String?,
    val actionType: String?,
    val imageUrl: String?,
    val title: String? = "",
    val clientId: String? = "",
    val scope: String?,
    val shippingUrl: String?
)
