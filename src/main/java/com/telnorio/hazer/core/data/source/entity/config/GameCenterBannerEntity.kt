/*
 * Banner fields are all nullable; club becomes "none" only when the argument is omitted, not when
 * null is passed.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class GameCenterBannerEntity(
    val action : String?,
    val actionType : String?,
    val club : String? = "none",
    val imageUrl : String?,
    val title : String?
)
