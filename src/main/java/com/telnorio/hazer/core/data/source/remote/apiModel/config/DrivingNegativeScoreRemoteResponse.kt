/*
 * Describes one negative driving score entry: its status, title, an optional badge that may be
 * null, and the nested wage and commission config.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class DrivingNegativeScoreRemoteResponse(
    @SerializedName("status") val status: String,
    @SerializedName("badge") val badge: BadgeRemoteResponse?,
    @SerializedName("title") val title: String,
    @SerializedName("config") val config: DrivingNegativeScoreConfigRemoteResponse
)
