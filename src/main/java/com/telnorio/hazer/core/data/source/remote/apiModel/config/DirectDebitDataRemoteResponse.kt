/*
 * Gson model of one direct-debit entry: an optional bank code with its list of expiry dates and
 * list of amounts.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class DirectDebitDataRemoteResponse(
    @SerializedName("bankCode")
    val bankCode: String?,
    @SerializedName("expiryDates")
    val expiryDatesList: List<ExpiryDatesRemoteResponse>,
    @SerializedName("amounts")
    val amounts: List<String>
)
