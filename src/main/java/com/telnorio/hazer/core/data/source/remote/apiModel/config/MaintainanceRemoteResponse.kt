/*
 * Gson-mapped maintenance notice with nullable content, startTime and endTime; the times are kept
 * as unparsed strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class MaintainanceRemoteResponse(
    @SerializedName("content")
    val content: String?,

    @SerializedName("endTime")
    val endTime: String?,

    @SerializedName("startTime")
    val startTime: String?
)
