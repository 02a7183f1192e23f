/*
 * Gson fills the id and url JSON fields into this response.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.hub

import com.google.gson.annotations.SerializedName

data class HubAddCardResponse(
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String
)
