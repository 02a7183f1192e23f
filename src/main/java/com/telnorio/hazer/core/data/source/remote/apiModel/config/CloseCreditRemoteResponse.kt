/*
 * Gson model wrapping the home-button list read from JSON key "homeButtons".
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CloseCreditRemoteResponse(
    @SerializedName("homeButtons")
    val homeButtonRemoteResponses: List<HomeButtonRemoteResponse>
)
