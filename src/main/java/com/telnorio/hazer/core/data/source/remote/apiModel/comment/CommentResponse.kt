/*
 * Gson response that holds only an id, which stays null when the JSON omits it.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.comment

import com.google.gson.annotations.SerializedName

data class CommentResponse(
    @SerializedName("id")
    val id: String? = null
)
