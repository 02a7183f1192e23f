/*
 * Gson response model; referenceId stays empty when the JSON lacks that key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.mpg

import com.google.gson.annotations.SerializedName

data class PaymentConfirmRemoteResponse(
    @SerializedName("referenceId")
    var referenceId: String = ""
)
