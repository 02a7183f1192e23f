/*
 * Gson body with a PIN, CVV2 and one-time code; otp is sent under the JSON key smsCode.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.mpg

import com.google.gson.annotations.SerializedName

data class PaymentConfirmRemoteRequest(
    @SerializedName("pin")
    var pin: String = "",
    @SerializedName("cvv2")
    var cvv2: String = "",
    @SerializedName("smsCode")
    var otp: String = ""
)
