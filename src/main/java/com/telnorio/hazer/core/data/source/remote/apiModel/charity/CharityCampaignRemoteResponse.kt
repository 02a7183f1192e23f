/*
 * Holds a campaign's amount limits and title, decoded by Gson from the JSON object nested under a
 * charity's campaign key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.charity

import com.google.gson.annotations.SerializedName

data class CharityCampaignRemoteResponse(
    @SerializedName("maxAmount")
    val maxAmount: Int,
    @SerializedName("parentId")
    val parentId: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("usedAmount")
    val usedAmount: Int
)
