/*
 * Banner token settings; only code is mutable, and it stays null until assigned.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class BannerTokenEntity(
    val scope: String,
    val clientID: String,
    val title: String,
    val url: String,
    val shippingUrl: String,
    var code: String? = null
)
