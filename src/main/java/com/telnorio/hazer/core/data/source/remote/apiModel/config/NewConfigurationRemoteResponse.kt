/*
 * Gson model for app-wide flags such as base URL, logout visibility and wallet increase type, all
 * nullable.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class NewConfigurationRemoteResponse(
    @SerializedName("baseUrl") val baseUrl: String?,
    @SerializedName("maintainance") val maintainanceRemoteResponse: MaintainanceRemoteResponse?,
    @SerializedName("showLogout") val showLogout: Boolean?,
    @SerializedName("walletIncreaseType") val walletIncreaseType: String?
)
