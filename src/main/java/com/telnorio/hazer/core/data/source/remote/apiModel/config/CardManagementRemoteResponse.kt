/*
 * Gson model for a card-management section: title, status, and the JSON "config" object read into
 * cardManagementCoreConfig, which holds the expiry range.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardManagementRemoteResponse (
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("config")
    val cardManagementCoreConfig: CardManagementCoreConfigRemoteResponse,
)
