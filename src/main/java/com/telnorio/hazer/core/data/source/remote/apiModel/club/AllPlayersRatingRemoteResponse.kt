/*
 * Gson model of a players' rating reply, where the JSON key "products" fills playerRates and every
 * field may be null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

data class AllPlayersRatingRemoteResponse(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("products")
    val playerRates: List<PlayerRateRemoteResponse>?,
    @SerializedName("sum")
    val sum: Int?
)
