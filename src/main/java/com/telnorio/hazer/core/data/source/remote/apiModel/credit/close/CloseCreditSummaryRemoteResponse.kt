/*
 * Carries credit totals as Long amounts and Int percentages plus a status string, each filled by
 * Gson from the JSON key of the same name.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit.close

import com.google.gson.annotations.SerializedName

data class CloseCreditSummaryRemoteResponse(
    @SerializedName("totalAmount") val totalAmount: Long,
    @SerializedName("usedAmount") val usedAmount: Long,
    @SerializedName("remainAmount") val remainAmount: Long,
    @SerializedName("remainPercent") val remainPercent: Int,
    @SerializedName("usedPercent") val usedPercent: Int,
    @SerializedName("status") val status: String
)
