/*
 * Gson request body with only a PIN and CVV2, each defaulting to an empty string.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.mpg

import com.google.gson.annotations.SerializedName

data class PaymentConfirmRequestBody(
    @SerializedName("pin")
    var pin: String = "",
    @SerializedName("cvv2")
    var cvv2: String = ""
)
