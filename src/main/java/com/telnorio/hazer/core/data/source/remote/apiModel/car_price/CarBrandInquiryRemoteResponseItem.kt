/*
 * One brand entry, pairing a Gson-mapped code with its display title.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car_price

import com.google.gson.annotations.SerializedName

data class CarBrandInquiryRemoteResponseItem(
    @SerializedName("code") val code: String,
    @SerializedName("title") val title: String
)
