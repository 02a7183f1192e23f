/*
 * OTP request body: cardId is sent under the key id, pan is optional, and amount is required.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.mpg

import com.google.gson.annotations.SerializedName

data class MpgOtpRequestBody(
    @SerializedName("id") val cardId: String? = null,
    @SerializedName("pan") val pan: String? = null,
    @SerializedName("amount") val amount: String,
)
