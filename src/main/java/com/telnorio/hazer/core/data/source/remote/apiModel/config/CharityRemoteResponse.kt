/*
 * Charity feature entry from the server, pairing a title and status with the donation amount rules
 * under the "config" key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CharityRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("config")
    val charityConfig: CharityCoreConfigRemoteResponse
)
