/*
 * Maps a JSON body with three whole-number amounts, issuance, delivery and total, into Long fields
 * through Gson.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CreditIssuesRemoteResponse(
    @SerializedName("issuance")
    val issuance: Long,
    @SerializedName("delivery")
    val delivery: Long,
    @SerializedName("total")
    val total: Long
)
