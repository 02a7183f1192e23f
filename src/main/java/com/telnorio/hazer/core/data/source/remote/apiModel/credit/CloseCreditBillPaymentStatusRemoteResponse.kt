/*
 * Holds the active and enabled flags that Gson reads from JSON, such as a bill's paymentStatus
 * object.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CloseCreditBillPaymentStatusRemoteResponse(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("enabled")
    val enabled: Boolean
)
