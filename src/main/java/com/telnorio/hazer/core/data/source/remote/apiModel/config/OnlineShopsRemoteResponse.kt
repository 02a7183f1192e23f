/*
 * Gson-mapped shape of one online shop entry in a remote config response: display text, image URL,
 * status and code strings, tags, balance ids and a welfare-card flag.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * badge is the only nullable field, and each JSON key is bound by its SerializedName.
 */
data class OnlineShopsRemoteResponse(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("badge")
    val badge: BadgeRemoteResponse?,
    @SerializedName("status")
    val status: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("tags")
    val tags: List<ShopTagsRemoteResponse>,
    @SerializedName("balanceIds")
    val balanceIds: List<String>,
    @SerializedName("onlyShowFromWelfareCard")
    val onlyShowFromWelfareCard: Boolean,
)
