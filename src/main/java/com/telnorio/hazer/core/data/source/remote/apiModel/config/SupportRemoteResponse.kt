/*
 * Carries the tell and email strings that Gson reads from a JSON response.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class SupportRemoteResponse(
    @SerializedName("tell")
    val tell: String,
    @SerializedName("email")
    val email: String? = "",
)
