/*
 * Pairs two nullable URLs, and either one may be absent on its own.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class ActionEntity (
    val shippingUrl: String?,
    val url: String?
)
