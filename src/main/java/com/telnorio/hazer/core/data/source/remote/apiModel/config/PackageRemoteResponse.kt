/*
 * Describes one package entry of the remote config JSON, which Gson parses through each
 * @SerializedName key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * The JSON key config fills packageCoreConfig, and only badge is declared nullable.
 */
data class PackageRemoteResponse(
        @SerializedName("title") val title: String,
        @SerializedName("status") val status: String,
        @SerializedName("badge") val badge: BadgeRemoteResponse?,
        @SerializedName("config") val packageCoreConfig: PackageCoreConfigRemoteResponse,
        @SerializedName("categoryFilters") val categoryFilters: List<String>,
        @SerializedName("filters") val filters: ArrayList<PackageFilterRemoteResponse>
)
