/*
 * Describes one home page shortcut that Gson reads from JSON.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Both image URLs are nullable, while title and code are not.
 */
data class PageHomeShortcutsRemoteResponse(
        @SerializedName("activeImageUrl") val activeImageUrl: String?,
        @SerializedName("inactiveImageUrl") val inactiveImageUrl: String?,
        @SerializedName("title") val title: String,
        @SerializedName("code") val code: String
)
