/*
 * Gson-mapped color option carrying a title, a code and a separate color string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car_price

import com.google.gson.annotations.SerializedName

data class CarColorInquiryRemoteResponse(
    @SerializedName("title") val title : String,
    @SerializedName("code") val code : String,
    @SerializedName("color") val color : String

)
