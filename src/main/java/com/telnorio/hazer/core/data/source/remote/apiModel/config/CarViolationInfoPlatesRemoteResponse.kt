/*
 * A plate option pairing a display title with a code string, both read from JSON.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CarViolationInfoPlatesRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("code")
    val code: String,
)
