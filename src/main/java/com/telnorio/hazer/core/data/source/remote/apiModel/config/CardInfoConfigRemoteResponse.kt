/*
 * Gson model for a card-info config block: a wage amount, a commission caption and the list of
 * provider banks.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardInfoConfigRemoteResponse(
    @SerializedName("wage")
    val wage: Long,
    @SerializedName("commissionCaption")
    val commissionCaption: String,
    @SerializedName("providers")
    val providers: List<CardInfoProviderRemoteResponse>,
)
