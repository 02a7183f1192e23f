/*
 * Holds the key, title and color strings of one JSON object, bound by Gson through matching names.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class Home(
    @SerializedName("key")
    val key: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("color")
    val color: String
)
