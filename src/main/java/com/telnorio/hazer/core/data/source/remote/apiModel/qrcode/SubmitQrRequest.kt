/*
 * Body sent to submit a scanned QR; source defaults to WALLET.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.qrcode

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SubmitQrRequest(
    @field:SerializedName("qr")
    var qr: String = "",

    @field:SerializedName("source")
    val source: String = "WALLET"

): Serializable {
    /**
     * Declared outside the constructor, so equals, copy and toString skip these, yet serialization
     * keeps them.
     */
    var terminalId: String = ""
    var paymentId: String = ""
}
