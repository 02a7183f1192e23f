/*
 * Holds one car type result read by Gson, mapping the JSON keys code, typeCode and typeTitle to
 * Strings declared non-null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car_price

import com.google.gson.annotations.SerializedName

data class CarTypeInquiryRemoteResponse(
    @SerializedName("code")
    val code: String,

    @SerializedName("typeCode")
    val typeCode: String,

    @SerializedName("typeTitle")
    val typeTitle: String
)
