/*
 * Banner record mapped by Gson from the keys "id" and "url"; both fields default to empty strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.general

import com.google.gson.annotations.SerializedName

data class SpecialBannerRemoteResponse(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("url")
    var url: String = ""
)
