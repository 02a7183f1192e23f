/*
 * Models per-gameCode counters: count, maxCount and lastDaySum as Long values, with lastDate kept
 * as an unparsed string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

data class ProfileGameRemoteResponse(
    @SerializedName("gameCode")
    val gameCode: String = "",
    @SerializedName("count")
    val count: Long = 0,
    @SerializedName("maxCount")
    val maxCount: Long = 0,
    @SerializedName("lastDaySum")
    val lastDaySum: Long = 0,
    @SerializedName("lastDate")
    val lastDate: String = ""
)
