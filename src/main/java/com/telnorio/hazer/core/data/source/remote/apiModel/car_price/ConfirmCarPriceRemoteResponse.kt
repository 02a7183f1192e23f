/*
 * Result of confirming a car price, read by Gson: an id, the high, low and main expertise prices
 * as Long, and a list of pricing graph points.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car_price

import com.google.gson.annotations.SerializedName

/**
 * Each pricingGraph entry is a PricingGraphRemoteResponse carrying its own price and title.
 */
data class ConfirmCarPriceRemoteResponse (
    @SerializedName("id")
    val id: String,

    @SerializedName("highExpertisePrice")
    val highExpertisePrice: Long,

    @SerializedName("lowExpertisePrice")
    val lowExpertisePrice: Long,

    @SerializedName("expertisePrice")
    val expertisePrice: Long,

    @SerializedName("pricingGraph")
    val pricingGraph: ArrayList<PricingGraphRemoteResponse>
)
