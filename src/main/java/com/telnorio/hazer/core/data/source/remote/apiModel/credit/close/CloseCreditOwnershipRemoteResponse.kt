/*
 * Gson maps the JSON keys title, fgColor and bgColor onto these three read-only string properties.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit.close

import com.google.gson.annotations.SerializedName

data class CloseCreditOwnershipRemoteResponse(
    @SerializedName("title") val title: String,
    @SerializedName("fgColor") val fgColor: String,
    @SerializedName("bgColor") val bgColor: String
)
