/*
 * Submission reply holding the payment id, the bill type read from the JSON key type, and the
 * amount as text, which defaults to "0".
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.google.gson.annotations.SerializedName

data class SubmitBillRemoteResponse(
    @SerializedName("paymentId")
    var paymentId: String = "",
    @SerializedName("type")
    var billType: String = "",
    @SerializedName("amount")
    var amount: String = "0"
)
