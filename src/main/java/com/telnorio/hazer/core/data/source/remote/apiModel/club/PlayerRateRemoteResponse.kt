/*
 * Carries a player's rating totals from the club API: a vote count and a sum, keyed by id.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

data class PlayerRateRemoteResponse (
    @SerializedName("count")
    val count: Int?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("sum")
    val sum: Int?,
)
