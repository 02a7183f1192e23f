/*
 * Gson model of a payment inquiry reply. Every field is a mutable string that defaults to empty,
 * so a JSON key that is absent leaves an empty string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.payments_inquiry

import com.google.gson.annotations.SerializedName

/**
 * dateTime is filled from the JSON key "createdts", not from a key of the same name.
 */
data class PaymentsFinalInquiryRemoteResponse(
    @SerializedName("status")
    var status: String = "",

    @SerializedName("amount")
    var amount: String = "",

    @SerializedName("paymentType")
    var paymentType: String = "",

    @SerializedName("orderType")
    var orderType: String = "",

    @SerializedName("referenceId")
    var referenceId: String = "",

    @SerializedName("createdts")
    var dateTime: String = ""

)
