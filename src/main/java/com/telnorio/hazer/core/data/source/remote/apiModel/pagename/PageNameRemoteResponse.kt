/*
 * Holds a page name, its url and its status as Gson reads them from JSON.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.pagename

import com.google.gson.annotations.SerializedName

/**
 * Only expiryTime, read from expts, is nullable and defaults to null; it stays a raw string.
 */
data class PageNameRemoteResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("page")
    val page: String,
    @SerializedName("expts")
    val expiryTime: String? = null,
    @SerializedName("status")
    val status: String
)
