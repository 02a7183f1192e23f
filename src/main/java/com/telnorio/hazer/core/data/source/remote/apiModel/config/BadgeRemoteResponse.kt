/*
 * Gson model of a badge holding a nullable color and content, without bgColor.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class BadgeRemoteResponse(
    @SerializedName("color") val color: String?,
    @SerializedName("content") val content: String?
)
