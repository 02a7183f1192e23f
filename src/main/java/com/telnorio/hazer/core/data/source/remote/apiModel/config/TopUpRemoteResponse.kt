/*
 * Describes a top-up entry with a title, a status, a badge that may be null, and the nested config
 * holding the mnoBased list.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class TopUpRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,
    @SerializedName("config")
    val topUpCoreConfig: TopUpCoreConfigRemoteResponse,
)
