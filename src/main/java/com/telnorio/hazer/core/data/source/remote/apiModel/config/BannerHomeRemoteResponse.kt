/*
 * Gson model of a home banner; imageUrl has no annotation, so Gson matches it by its property
 * name.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class BannerHomeRemoteResponse(
    @SerializedName("code")
    val code: String?,
    val imageUrl: String?
)
