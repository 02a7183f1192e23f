/*
 * Gson target for a single donation sum.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

/**
 * Long holds sums beyond the Int range.
 */
data class DonationSumRemoteResponse(
    @SerializedName("sum")
    val sum: Long
)
