/*
 * Holds one item with separate images for the active and inactive states, plus a title, a code and
 * an optional badge; every field is nullable.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class GeneralRemoteResponse(
    @SerializedName("activeImageUrl")
    val activeImageUrl: String?,
    @SerializedName("inactiveImageUrl")
    val inactiveImageUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("badge")
    val badge: BadgeMoreRemoteResponse?,
)
