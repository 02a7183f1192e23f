/*
 * Gson target for the QR submission reply, naming the bill, payment, provider, branch and
 * terminal.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.qrcode

import com.google.gson.annotations.SerializedName

/**
 * The JSON key paymentId is read into billPaymentId, and since every field is a String, amount
 * arrives as text.
 */
data class SubmitQrRemoteResponse(

    @field:SerializedName("billType")
    var billType: String = "",

    @field:SerializedName("amount")
    var amount: String = "",

    @field:SerializedName("billId")
    var billId: String = "",

    @field:SerializedName("paymentId")
    var billPaymentId: String = "",

    @field:SerializedName("type")
    var type: String = "",

    @field:SerializedName("id")
    var id: String = "",

    @field:SerializedName("provider")
    var provider: String = "",

    @field:SerializedName("providerTitle")
    var providerTitle: String = "",

    @field:SerializedName("branchTitle")
    var branchTitle: String = "",

    @field:SerializedName("terminalId")
    var terminalId: String = ""
)
