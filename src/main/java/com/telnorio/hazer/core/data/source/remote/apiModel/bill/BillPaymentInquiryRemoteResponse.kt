/*
 * Gson model of a bill payment inquiry reply, in which every field defaults to an empty string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.google.gson.annotations.SerializedName

/**
 * dateTime is read from the JSON key createdts, not from a key named dateTime.
 */
data class BillPaymentInquiryRemoteResponse(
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
