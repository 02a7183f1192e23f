/*
 * Gson model of one service entry, holding its badge, code, config, status and title.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle any JSON key that is absent, which Gson
 * leaves null.
 */
data class ServiceRemoteResponse(
    @SerializedName("badge")
    val badgeRemoteResponse: BadgeRemoteResponse?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("config")
    val configs: NewConfigsRemoteResponse?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?
)
