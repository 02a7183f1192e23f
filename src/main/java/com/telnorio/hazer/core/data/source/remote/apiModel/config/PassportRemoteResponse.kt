/*
 * Passport entry parsed by Gson, with a status, a title, a badge that may be null and the nested
 * wage and commission settings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class PassportRemoteResponse(
    @SerializedName("status") val status: String,
    @SerializedName("badge") val badge: BadgeRemoteResponse?,
    @SerializedName("title") val title: String,
    @SerializedName("config") val config: PassportConfigConfigRemoteResponse
)
