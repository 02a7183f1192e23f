/*
 * Holds one card violation entry read by Gson into mutable string fields, each of which starts
 * empty.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "type" fills description, and snake_case keys such as bill_id map to camelCase
 * properties; amount and date stay raw strings.
 */
data class CardViolationRemoteResponse(
    @SerializedName("amount")
    var amount: String = "",
    @SerializedName("bill_id")
    var billId: String = "",
    @SerializedName("pay_id")
    var payId: String = "",
    @SerializedName("delivery_type")
    var deliveryType: String = "",
    @SerializedName("date")
    var date: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("location")
    var location: String = "",
    @SerializedName("type")
    var description: String = "",
)
