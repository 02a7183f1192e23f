/*
 * Gson request body for submitting a card payment; each property is sent under its @SerializedName
 * key, so cardId becomes id.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.mpg

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, which gives a no-arg constructor; unset strings are sent as empty
 * strings rather than left out.
 */
data class PaymentByCardSubmitRequestBody(
    @SerializedName("id")
    var cardId: String = "",
    @SerializedName("amount")
    var amount: Long = 0L,
    @SerializedName("pin")
    var pin: String = "",
    @SerializedName("cvv2")
    var cvv2: String = "",
    @SerializedName("paymentType")
    var paymentType: String = "",
    @SerializedName("orderType")
    var orderType: String = "",
    @SerializedName("orderId")
    var orderId: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("billId")
    var billId: String = "",
    @SerializedName("billPaymentId")
    var billPaymentId: String = ""
)
