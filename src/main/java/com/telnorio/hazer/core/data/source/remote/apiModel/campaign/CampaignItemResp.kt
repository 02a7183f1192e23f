/*
 * Gson model of one CampaignsResp entry: six required strings for the button caption, description,
 * id, image url, status and title.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.campaign

import com.google.gson.annotations.SerializedName

data class CampaignItemResp(
    @SerializedName("buttonCaption")
    val buttonCaption: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    val title: String
)
