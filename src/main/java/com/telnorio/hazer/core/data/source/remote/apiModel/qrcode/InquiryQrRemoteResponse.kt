/*
 * Gson reads a QR inquiry result into these mutable string fields, each defaulting to empty.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.qrcode

import com.google.gson.annotations.SerializedName

/**
 * dateTime takes the JSON key createdts, and amount stays text, unlike the Long amount in
 * BarcodeTypeRemoteResponse.
 */
data class InquiryQrRemoteResponse(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("provider")
    var provider: String = "",
    @SerializedName("amount")
    var amount: String = "",
    @SerializedName("createdts")
    var dateTime: String = "",
    @SerializedName("referenceId")
    var referenceId: String = ""
)
