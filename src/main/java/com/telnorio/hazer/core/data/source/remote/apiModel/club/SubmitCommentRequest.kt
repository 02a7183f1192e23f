/*
 * Gson request body keyed by the SerializedName names; callers must give content, pollingId and
 * productId, while contentType defaults to "SUGGEST" and rate to 1.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

data class SubmitCommentRequest(
    @SerializedName("content")
    val content: String,
    @SerializedName("contentType")
    val contentType :String = "SUGGEST",
    @SerializedName("pollingId")
    val pollingId: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("rate")
    val rate :Int = 1
)
