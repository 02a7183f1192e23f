/*
 * One entry of PaymentButtonRemoteResponse.captions: an Int no, a message text and its fgColor
 * string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit.close

import com.google.gson.annotations.SerializedName

data class PaymentCaptionRemoteResponse(
    @SerializedName("no") val no: Int,
    @SerializedName("message") val message: String,
    @SerializedName("fgColor") val fgColor: String
)
