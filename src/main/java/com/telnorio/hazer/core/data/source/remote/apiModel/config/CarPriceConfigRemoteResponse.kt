package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 *  Stores the network response from the API.
 * */
data class CarPriceConfigRemoteResponse(
    @SerializedName("wage") val wage: Long,
    @SerializedName("commission") val commission: String,
    @SerializedName("introCaption") val introCaption: String
)
