/*
 * Gson model of the active-plates config payload: status and title strings, an optional badge and
 * a nested config object.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ActivePlatesRemoteResponse(
    @SerializedName("status") val status: String,
    @SerializedName("badge") val badge: BadgeRemoteResponse?,
    @SerializedName("title") val title: String,
    @SerializedName("config") val config: ActivePlatesConfigRemoteResponse
)
