/*
 * Gson target for the bill payment submit reply.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.google.gson.annotations.SerializedName

/**
 * All defaults give a no-argument constructor, so fields missing from the JSON keep "" or "0"
 * instead of null.
 */
data class BillPaymentSubmitRemoteResponse(
    @SerializedName("paymentId")
    var paymentId: String = "",
    @SerializedName("type")
    var billType: String = "",
    @SerializedName("amount")
    var amount: String = "0",
)
