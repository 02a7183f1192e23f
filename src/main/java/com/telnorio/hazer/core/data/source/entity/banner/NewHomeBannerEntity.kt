/*
 * Holds a banner list response: a count plus the list of banner entries.
 */
package com.telnorio.hazer.core.data.source.entity.banner

data class NewHomeBannerEntity(
    val count: Int,
    val result : List<NewHomeBannerResultEntity>
)
