/*
 * Gson model of badge styling with text color, background color and content, each nullable.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class BadgeMoreRemoteResponse(
    @SerializedName("color") val color: String?,
    @SerializedName("bgColor") val bgColor: String?,
    @SerializedName("content") val content: String?
)
