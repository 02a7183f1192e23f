/*
 * Gson model of an IBAN record with the holder's full name, ts, and the JSON accountId mapped to
 * accountNumber.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bankCard

import com.google.gson.annotations.SerializedName

data class IbnResp(
    @SerializedName("iban")
    var iban: String = "",
    @SerializedName("fullName")
    var fullName: String = "",
    @SerializedName("accountId")
    var accountNumber: String = "",
    @SerializedName("ts")
    var ts: String = ""
)
