/*
 * Gson request body for a wallet increase; cardId is sent under the JSON key id, and amount is a
 * Long.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.mpg

import com.google.gson.annotations.SerializedName

data class PaymentWalletIncreaseRequest(
    @SerializedName("id")
    var cardId: String = "",
    @SerializedName("amount")
    var amount: Long = 0L,
    @SerializedName("pin")
    var pin: String = "",
    @SerializedName("cvv2")
    var cvv2: String = ""
)
