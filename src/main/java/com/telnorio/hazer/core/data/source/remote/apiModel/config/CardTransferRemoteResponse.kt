/*
 * Card transfer feature entry from the server, pairing a title and status with an optional badge
 * and the core settings under the "config" key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CardTransferRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,
    @SerializedName("config")
    val cardTransferCoreConfig: CardTransferCoreConfigRemoteResponse
)
