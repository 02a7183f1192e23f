/*
 * Gson model for an optional JSON code field, which is null when absent.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.banner

import com.google.gson.annotations.SerializedName

data class HomeBannerActionRemoteResponse(
    @SerializedName("code")
    val code: String? = null
)
