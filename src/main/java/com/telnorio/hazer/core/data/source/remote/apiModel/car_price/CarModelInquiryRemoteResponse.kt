/*
 * Gson-mapped car model option with a title and code, shaped like the body option.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car_price

import com.google.gson.annotations.SerializedName

data class CarModelInquiryRemoteResponse(
    @SerializedName("title") val title : String,
    @SerializedName("code") val code : String

)
