/*
 * Gson model of one key-value pair; both are required strings read from JSON.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class TransactionFiltersKeyValueRemoteResponse(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
)
