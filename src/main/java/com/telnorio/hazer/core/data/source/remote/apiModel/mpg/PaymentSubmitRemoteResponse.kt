/*
 * Gson response model that reads the JSON id key into paymentId.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.mpg

import com.google.gson.annotations.SerializedName

data class PaymentSubmitRemoteResponse(
    @SerializedName("id")
    var paymentId: String = ""
)
