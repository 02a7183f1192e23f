/*
 * Gson-mapped record of one violation item from the remote API; every field is a string except the
 * hasImage flag.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * leaving absent keys at an empty string or false.
 */
data class ViolationItemsResponseDep(
    @SerializedName("serialNo") val serialNo: String = "",
    @SerializedName("dateTime") val dateTime: String = "",
    @SerializedName("address") val address: String = "",
    @SerializedName("amount") val amount: String = "",
    @SerializedName("billId") val billId: String = "",
    @SerializedName("paymentId") val paymentId: String = "",
    @SerializedName("typeId") val typeId: String = "",
    @SerializedName("deliveryType") val deliveryType: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("hasImage") val hasImage: Boolean = false
)
