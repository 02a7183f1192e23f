/*
 * Describes one banner entry; title, description and thumbnail default to empty strings and action
 * to null when omitted.
 */
package com.telnorio.hazer.core.data.source.entity.banner

data class NewHomeBannerResultEntity(
    val id: String,
    val page: String,
    val imageUrl: String,
    val status: String,
    val effts: String,
    val expts: String,
    val priority: Int,
    val title: String = "",
    val description: String = "",
    val thumbnailUrl: String = "",
    val action: HomeBannerActionEntity? = null,
)
