/*
 * Carries the card-transfer submission body that Gson serializes, including the amount, PIN, CVV2
 * and destination card number.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.card_transfer

import com.google.gson.annotations.SerializedName

/**
 * The property destinationCardNumber is sent under the JSON key destination; paymentType and
 * orderType both default to TRANSFER, and orderId is the only nullable field.
 */
data class CardTransferSubmitRequest(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("amount")
    var amount: Long = 0L,

    @SerializedName("pin")
    var pin: String = "",

    @SerializedName("cvv2")
    var cvv2: String = "",

    @SerializedName("destination")
    var destinationCardNumber: String = "",

    @SerializedName("paymentType")
    var paymentType: String = "TRANSFER",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("orderId")
    var orderId: String? = null,

    @SerializedName("orderType")
    var orderType: String = "TRANSFER"
)
