/*
 * Gson serialises this cash-out submit body, which targets a destination card number rather than
 * an id.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.cashOut

import com.google.gson.annotations.SerializedName

/**
 * Only amount must be passed; paymentType and orderType default to REFUND and CARD_REFUND.
 */
data class CashOutSubmitRequestByDestination(
    @SerializedName("amount")
    var amount: Long,

    @SerializedName("destination")
    var destinationCardNumber: String = "",

    @SerializedName("paymentType")
    var paymentType: String = "REFUND",

    @SerializedName("orderType")
    var orderType: String = "CARD_REFUND",

    @SerializedName("description")
    var description: String = ""
)
