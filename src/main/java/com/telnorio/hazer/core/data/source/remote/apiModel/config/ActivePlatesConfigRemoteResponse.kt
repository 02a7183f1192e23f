/*
 * Gson response that pairs a wage parsed as a Long with a commission kept as a raw string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ActivePlatesConfigRemoteResponse(
    @SerializedName("wage")
    val wage: Long,
    @SerializedName("commission")
    val commission: String
)
