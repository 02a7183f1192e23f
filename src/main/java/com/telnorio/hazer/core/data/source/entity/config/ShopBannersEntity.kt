/*
 * Moshi-parsed wrapper holding the list of shop sections under the key shop.
 */
package com.telnorio.hazer.core.data.source.entity.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopBannersEntity(
    @Json(name = "shop")
    val shop: List<ShopEntity>
)
