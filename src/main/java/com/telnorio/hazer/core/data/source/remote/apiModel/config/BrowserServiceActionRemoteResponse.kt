/*
 * Gson model with an optional url, which is null when the JSON omits it.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class BrowserServiceActionRemoteResponse(
    @SerializedName("url") val url: String? = null
)
