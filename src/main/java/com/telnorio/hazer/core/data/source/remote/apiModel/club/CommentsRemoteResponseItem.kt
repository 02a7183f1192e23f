/*
 * Holds one comment parsed by Gson from JSON, each property bound to its key by @SerializedName,
 * with the author's details nested in a CreatorInfoRemoteResponse.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

/**
 * Only content is declared nullable, yet Gson can still leave other fields null when their keys
 * are missing.
 */
data class CommentsRemoteResponseItem(

    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("content")
    val content: String?,
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("createdts")
    val createdts: String,
    @SerializedName("creator")
    val creator: String,
    @SerializedName("creatorInfo")
    val creatorInfo: CreatorInfoRemoteResponse,
    @SerializedName("id")
    val id: String,
    @SerializedName("pollingId")
    val pollingId: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("rate")
    val rate: Int,
    @SerializedName("status")
    val status: String


)
