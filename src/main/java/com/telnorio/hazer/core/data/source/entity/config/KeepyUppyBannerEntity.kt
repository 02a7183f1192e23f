/*
 * Describes a banner: title, image URL, club, and an action with its type.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class KeepyUppyBannerEntity(
    val action: String,
    val actionType: String,
    val club: String,
    val imageUrl: String,
    val title: String
)
