/*
 * Describes one home page shop entry that Gson reads from JSON.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Only code and title are declared non-null.
 */
data class PageHomeShopRemoteResponse(
        @SerializedName("status") val status: String?,
        @SerializedName("code") val code: String,
        @SerializedName("action") val action: ActionRemoteResponse?,
        @SerializedName("title") val title: String,
        @SerializedName("imageUrl") val imageUrl: String?
)
