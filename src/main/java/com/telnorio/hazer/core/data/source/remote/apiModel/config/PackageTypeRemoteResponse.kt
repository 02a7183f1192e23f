/*
 * Describes one package type in the remote config JSON, which Gson binds through the
 * @SerializedName keys.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Only badge is declared nullable.
 */
data class PackageTypeRemoteResponse(
        @SerializedName("title") val title: String,
        @SerializedName("status") val status: String,
        @SerializedName("type") val type: String,
        @SerializedName("isDefault") val isDefault: Boolean,
        @SerializedName("badge") val badge: BadgeRemoteResponse?
)
