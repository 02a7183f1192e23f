/*
 * Describes a button read from JSON by Gson; badge is the only nullable field, so it may be
 * absent, while the other five fields are declared non-null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class HomeButtonRemoteResponse(
    @SerializedName("badge") val badge: String? = null,
    @SerializedName("badgeCode") val badgeCode: String,
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("title") val title: String
)
