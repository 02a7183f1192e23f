/*
 * Gson model nested as the action of SingleCampaignResp. type is required, while method, url and
 * page are optional.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.campaign

import com.google.gson.annotations.SerializedName

data class CampaignActionResp(
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("page")
    val page: String? = null
)
