/*
 * Gson model of a SIM type and its package types.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class SimTypeRemoteResponse(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("status") val status: String,
    @SerializedName("isDefault") val isDefault: Boolean? = false,
    @SerializedName("packageTypes") val packageTypes: List<PackageTypeRemoteResponse>,
    @SerializedName("prefixes") val prefixes: List<String>? = null,
)
