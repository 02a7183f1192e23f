/*
 * This is the same submit body as the destination variant, but it names its target by id.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.cashOut

import com.google.gson.annotations.SerializedName

/**
 * Only amount must be passed; the other fields fall back to their defaults.
 */
data class CashOutSubmitRequestByID(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("amount")
    var amount: Long,

    @SerializedName("paymentType")
    var paymentType: String = "REFUND",

    @SerializedName("orderType")
    var orderType: String = "CARD_REFUND",

    @SerializedName("description")
    var description: String = ""
)
