/*
 * Holds one charity category decoded by Gson from remote API JSON, tied to a charity through
 * charityId and carrying an optional parentId.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.charity

import com.google.gson.annotations.SerializedName

data class CharityCategoryRemoteResponse(
    @SerializedName("charityId")
    val charityId: String?,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("createdts")
    val createdts: String?,
    @SerializedName("creator")
    val creator: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("parentId")
    val parentId: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String
)
