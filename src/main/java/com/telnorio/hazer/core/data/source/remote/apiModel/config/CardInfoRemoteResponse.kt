/*
 * Gson model for a card-info section: title, status, an optional badge and a nested config block
 * with wage and providers.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardInfoRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,
    @SerializedName("config")
    val config: CardInfoConfigRemoteResponse,
)
