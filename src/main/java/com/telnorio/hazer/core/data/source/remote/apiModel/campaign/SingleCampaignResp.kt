/*
 * Gson model of one campaign. Like CampaignItemResp it has id, description, imageUrl and status.
 * It adds abort and accept button captions and a nested CampaignActionResp.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.campaign

import com.google.gson.annotations.SerializedName

data class SingleCampaignResp(
    @SerializedName("abortButtonCaption")
    val abortButtonCaption: String,
    @SerializedName("acceptButtonCaption")
    val acceptButtonCaption: String,
    @SerializedName("action")
    val action: CampaignActionResp,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("status")
    val status: String
)
