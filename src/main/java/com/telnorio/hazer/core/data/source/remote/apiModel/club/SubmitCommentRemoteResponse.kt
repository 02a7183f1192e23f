/*
 * Response to submitting a comment, holding only an optional id that is null by default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

data class SubmitCommentRemoteResponse(
    @SerializedName("id")
    val id: String? = null
)
