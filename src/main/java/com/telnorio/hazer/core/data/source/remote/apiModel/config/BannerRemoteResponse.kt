/*
 * Gson wrapper for the list of home banners read from the "home" key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

 data class BannerRemoteResponse(
    @SerializedName("home")
    val home: List<BannerHomeRemoteResponse>
)
