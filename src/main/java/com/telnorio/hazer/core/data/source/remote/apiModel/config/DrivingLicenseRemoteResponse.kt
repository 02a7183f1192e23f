/*
 * Gson model of the driving-license section: status, title, optional badge and its required config
 * holding wage and commission.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class DrivingLicenseRemoteResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,
    @SerializedName("title")
    val title: String,
    @SerializedName("config")
    val config: DrivingLicenseConfigRemoteResponse,
)
