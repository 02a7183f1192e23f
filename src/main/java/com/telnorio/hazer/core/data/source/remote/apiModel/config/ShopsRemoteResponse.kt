/*
 * Gson model of one shop: display text, optional badge, tags, branches and balance ids.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ShopsRemoteResponse(
    @SerializedName("status") val status: String,
    @SerializedName("badge") val badge: BadgeRemoteResponse?,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("description") val description: String,
    @SerializedName("title") val title: String,
    @SerializedName("tags") val tags: List<ShopTagsRemoteResponse>,
    @SerializedName("branches") val branches: List<ShopBranchesRemoteResponse>,
    @SerializedName("balanceIds") val balanceIds: List<String>,
    @SerializedName("onlyShowFromWelfareCard") val onlyShowFromWelfareCard: Boolean,
)
