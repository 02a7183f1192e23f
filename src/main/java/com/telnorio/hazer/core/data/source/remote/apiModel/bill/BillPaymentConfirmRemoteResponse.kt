/*
 * Gson model of a bill payment confirmation, holding only its reference id.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.google.gson.annotations.SerializedName

data class BillPaymentConfirmRemoteResponse(
    @SerializedName("referenceId")
    var referenceId: String = ""
)
