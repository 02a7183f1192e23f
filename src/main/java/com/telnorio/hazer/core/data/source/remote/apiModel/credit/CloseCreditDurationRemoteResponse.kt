/*
 * Gson maps the JSON keys remainDays, suggested and current onto three Int fields of this
 * response.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CloseCreditDurationRemoteResponse(
    @SerializedName("remainDays")
    val remainDays: Int,
    @SerializedName("suggested")
    val suggestedDay: Int,
    @SerializedName("current")
    val currentDay: Int
)
