/*
 * Holds the scanned QR text, which Gson sends as the JSON field qr.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.qrcode

import com.google.gson.annotations.SerializedName

data class QrInquiryRequest(
    @field:SerializedName("qr")
    var qr: String = ""
)
