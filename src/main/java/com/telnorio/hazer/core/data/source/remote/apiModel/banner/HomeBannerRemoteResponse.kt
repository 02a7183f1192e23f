/*
 * Gson model of a banner reply: a count plus the list of banner entries.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.banner

import com.google.gson.annotations.SerializedName

data class HomeBannerRemoteResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("result")
    val result: List<HomeBannerResultRemoteResponse>
)
