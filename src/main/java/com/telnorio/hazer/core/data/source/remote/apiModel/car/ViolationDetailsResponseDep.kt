/*
 * Maps a response that carries bill totals and a list of violation items.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON keeps the empty value shown.
 */
data class ViolationDetailsResponseDep
    (
    @SerializedName(value = "totalBillId") val billId: String = "",
    @SerializedName(value = "totalPaymentId") val paymentId: String = "",
    @SerializedName(value = "totalAmount") val amount: String = "",
    @SerializedName(value = "items") val violationItems: List<ViolationItemsResponseDep> = ArrayList()
)
