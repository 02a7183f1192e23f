/*
 * Gson model of one banner entry, filled from the JSON keys named in each field's annotation, and
 * it nests an optional action object.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.banner

import com.google.gson.annotations.SerializedName

/**
 * title, description, thumbnailUrl and action have Kotlin defaults, so code that builds this
 * object directly may leave them out.
 */
data class HomeBannerResultRemoteResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("page")
    val page: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("effts")
    val effts: String,
    @SerializedName("expts")
    val expts: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,
    @SerializedName("action")
    val action: HomeBannerActionRemoteResponse? = null
)
