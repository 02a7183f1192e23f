/*
 * Gson model for a top-up inquiry reply; every field is a string defaulting to empty.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.topUp

import com.google.gson.annotations.SerializedName

data class TopUpInquiryRemoteResponse(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("amount")
    var amount: String = "",
    @SerializedName("createdts")
    var dateTime: String = "",
    @SerializedName("msisdn")
    var msisdn: String = "",
    var rechargeType: String = "",
    @SerializedName("referenceId")
    var referenceId: String = "",
)
