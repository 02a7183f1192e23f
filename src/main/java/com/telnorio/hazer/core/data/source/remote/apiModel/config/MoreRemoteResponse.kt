/*
 * Gson model that wraps the JSON "general" array, which is null when that key is absent.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class MoreRemoteResponse(
    @SerializedName("general") val generalList: List<GeneralRemoteResponse>?,
)
