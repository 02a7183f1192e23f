/*
 * Holds one direct debit contract parsed by Gson, renaming keys such as bankCode to bankId, expiry
 * to expireDate and maxAmount to maxTransactionAmount.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

/**
 * Every value, amounts included, is a String defaulting to empty.
 */
data class DirectDebitListRemoteResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("bankCode") val bankId: String = "",
    @SerializedName("startDate") val startDate: String = "",
    @SerializedName("expiry") val expireDate: String = "",
    @SerializedName("expiryDuration") val contractPeriod: String = "",
    @SerializedName("status") val contractStatus: String = "",
    @SerializedName("maxAmount") val maxTransactionAmount: String = ""
)
