/*
 * Gson fills one wallet transfer history entry from JSON into this mutable holder, keeping value
 * as a Long.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys leave empty strings and zero.
 */
data class WalletTransferHistoryRemoteResponse(

    @SerializedName("msisdn")
    var msisdn: String = "",

    @SerializedName("ts")
    var ts: String = "",

    @SerializedName("value")
    var value: Long = 0,

    @SerializedName("nationalCode")
    var nationalCode: String = ""
)
