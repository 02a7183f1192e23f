/*
 * Banner with a string action and action type, plus club extra data; no field is nullable.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class BannerEntityOld(
    val action: String,
    val actionType: String,
    val extraData: ClubExtraDataEntity,
    val imageUrl: String,
    val title: String,
    val type: String
)
