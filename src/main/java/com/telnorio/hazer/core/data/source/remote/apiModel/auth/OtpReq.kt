/*
 * Request body whose Kotlin names differ from its wire keys, msisdn and appcode.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.auth

import com.google.gson.annotations.SerializedName

data class OtpReq(
    @SerializedName("msisdn")
    var mobileNumber: String = "",
    @SerializedName("appcode")
    var appSignature: String = ""
)
