/*
 * A payment entry parsed by Gson, pairing a key with a display title.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("key") val key: String,
    @SerializedName("title") val title: String,
)
