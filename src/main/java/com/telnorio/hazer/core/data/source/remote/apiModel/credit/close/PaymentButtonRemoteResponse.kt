/*
 * Pairs a status string with a caption list, and Gson parses each list entry as a
 * PaymentCaptionRemoteResponse.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit.close

import com.google.gson.annotations.SerializedName

data class PaymentButtonRemoteResponse(
    @SerializedName("status") val status: String,
    @SerializedName("captions") val captions: List<PaymentCaptionRemoteResponse>
)
