/*
 * Gson reads the JSON key id of a price submission into submitId.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car_price

import com.google.gson.annotations.SerializedName

data class SubmitCarPriceRemoteResponse(
    @SerializedName("id")
    val submitId: String,
)
