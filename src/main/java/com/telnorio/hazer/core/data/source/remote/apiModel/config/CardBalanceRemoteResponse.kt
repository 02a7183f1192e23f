/*
 * Card balance entry decoded by Gson, with title, status and an optional badge.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CardBalanceRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,
    @SerializedName("config")
    val cardBalanceCoreConfig: CardBalanceCoreConfigRemoteResponse,
)
