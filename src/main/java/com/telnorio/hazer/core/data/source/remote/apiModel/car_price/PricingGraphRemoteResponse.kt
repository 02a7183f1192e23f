/*
 * One labelled point of a pricing graph, read by Gson from the JSON keys price and title.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car_price

import com.google.gson.annotations.SerializedName

data class PricingGraphRemoteResponse(
    @SerializedName("price")
    val price: Long,

    @SerializedName("title")
    val title: String
)
