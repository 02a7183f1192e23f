/*
 * Request body sent when rating a player, serialized by Gson.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

/**
 * Only rate and playerId lack defaults, so callers must supply them; playerId goes out under the
 * JSON key productId.
 */
data class RatePlayerRequest(
    @SerializedName("pollingId")
    val pollingId: String = "08d074ee-0659-499d-af5c-1c15a97ee512",
    @SerializedName("contentType")
    val contentType: String = "LIKE",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("rate")
    var rate: Int,
    @SerializedName("productId")
    var playerId: String,

    )
