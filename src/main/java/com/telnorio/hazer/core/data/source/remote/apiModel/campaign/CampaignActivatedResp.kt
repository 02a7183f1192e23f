/*
 * Gson model with two required strings, id and message, read from JSON.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.campaign

import com.google.gson.annotations.SerializedName

data class CampaignActivatedResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("message")
    val message: String
)
