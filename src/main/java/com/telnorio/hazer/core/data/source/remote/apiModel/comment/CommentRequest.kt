/*
 * Gson request body in which every field has a default, so CommentRequest() sends contentType
 * "OPINION", empty content and a fixed pollingId.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.comment

import com.google.gson.annotations.SerializedName

data class CommentRequest (
 @SerializedName("pollingId")
 val pollingId : String = "153a0965-5c44-4e2e-b95d-bcee77b7899e",
 @SerializedName("contentType")
 val contentType : String = "OPINION",
 @SerializedName("content")
 val content : String = ""
)
