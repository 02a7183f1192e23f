/*
 * Describes one home page value proposition that Gson reads, with the same fields and keys as a
 * shortcut.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Both image URLs are nullable.
 */
data class PageHomeValuePropositionRemoteResponse(
        @SerializedName("activeImageUrl") val activeImageUrl: String?,
        @SerializedName("inactiveImageUrl") val inactiveImageUrl: String?,
        @SerializedName("title") val title: String,
        @SerializedName("code") val code: String
)
