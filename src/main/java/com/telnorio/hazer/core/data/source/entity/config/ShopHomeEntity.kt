/*
 * Describes one shop home entry parsed by Moshi: an action with its type and extra data, plus
 * club, image, title and type, each nullable so JSON nulls decode.
 */
package com.telnorio.hazer.core.data.source.entity.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopHomeEntity(
    @Json(name = "action")
    val action: String?,

    @Json(name = "actionType")
    val actionType: String?,

    @Json(name = "extraData")
    val extraData: ExtraDataEntity?,

    @Json(name = "club")
    val club: String?,

    @Json(name = "imageUrl")
    val imageUrl: String?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "type")
    val type: String?
)
