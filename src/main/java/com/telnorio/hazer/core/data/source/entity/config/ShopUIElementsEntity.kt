/*
 * One UI element parsed by Moshi: the JSON key component fills id, while title, code and imageUrl
 * default to null when absent.
 */
package com.telnorio.hazer.core.data.source.entity.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopUIElementsEntity(
    @Json(name = "component")
    val id: String,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "imageUrl")
    val imageUrl: String? = null
)
