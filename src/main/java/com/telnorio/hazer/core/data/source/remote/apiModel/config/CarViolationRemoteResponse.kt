/*
 * A car violation entry decoded from JSON: status, title and a nullable badge, plus a required
 * nested config object.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CarViolationRemoteResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,
    @SerializedName("title")
    val title: String,
    @SerializedName("config")
    val config: CarViolationConfigRemoteResponse,
)
