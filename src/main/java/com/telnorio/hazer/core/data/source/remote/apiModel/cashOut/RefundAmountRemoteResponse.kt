/*
 * Gson reads a refund's commission into a Long with no default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.cashOut

import com.google.gson.annotations.SerializedName

data class RefundAmountRemoteResponse(
    @SerializedName("commission")
    val commission: Long
)
