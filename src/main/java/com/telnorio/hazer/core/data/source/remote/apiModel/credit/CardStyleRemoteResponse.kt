/*
 * Maps a card-style JSON object with a nullable id, an image and a title.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

/**
 * This class has no no-arg constructor, so Gson skips these empty-string defaults when the keys
 * are absent.
 */
data class CardStyleRemoteResponse(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("image")
    var image: String = "",
    @SerializedName("title")
    var title: String = ""
)
