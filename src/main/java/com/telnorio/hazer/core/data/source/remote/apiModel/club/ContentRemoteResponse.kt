/*
 * Gson target for a content payload that groups nested lists of services, intro items, grid
 * entries and players with one message, each field bound to its key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key may be absent.
 */
data class ContentRemoteResponse(
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("extServices")
    val extServices: List<ExtServiceRemoteResponse>?,
    @SerializedName("intro")
    val intro: List<IntroRemoteResponse>?,
    @SerializedName("message")
    val message: MessageRemoteResponse?,
    @SerializedName("playGrid")
    val playGrid: ArrayList<PlayGridRemoteResponse>?,
    @SerializedName("players")
    val players: List<PlayerRemoteResponse>?
)
