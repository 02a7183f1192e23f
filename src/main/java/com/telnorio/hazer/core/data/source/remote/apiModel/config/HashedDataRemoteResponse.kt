/*
 * Gson maps a JSON object holding four hashed strings, keyed by hyphenated names, onto Kotlin
 * properties through @SerializedName.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class HashedDataRemoteResponse(
    @SerializedName("ewano-config")
    val hashedConfig: String,

    @SerializedName("ewano-content")
    val hashedContent: String,

    @SerializedName("ewano-shops")
    val hashedShops: String,

    @SerializedName("ewano-error-messages")
    val hashedErrorMessages: String
)
