/*
 * Gson model of the direct-debit intro content: a title, an image URL and a description, all read
 * as strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class DirectDebitIntroRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("description")
    val description: String,
)
