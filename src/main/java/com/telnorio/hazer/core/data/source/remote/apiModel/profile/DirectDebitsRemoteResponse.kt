package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.telnorio.hazer.core.data.source.entity.profile.DDebitStatus
import com.google.gson.annotations.SerializedName

/**
 * Output model class for :
 * Direct Debit response
 */
data class DirectDebitsRemoteResponse(
    @SerializedName("id") val id: String,
    @SerializedName("bankCode") val bankCode: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("expiry") val expiry: String,
    @SerializedName("expiryDuration") val expiryDuration: Int,
    @SerializedName("maxAmount") val maxAmount: Long,
    @SerializedName("maxDailyAmount") val maxDailyAmount: Long,
    @SerializedName("dailyTransactionsCount") val dailyTransactionsCount: Int,
    @SerializedName("monthlyTransactionsCount") val monthlyTransactionsCount: Int,
    @SerializedName("status") val status: DDebitStatus
)
