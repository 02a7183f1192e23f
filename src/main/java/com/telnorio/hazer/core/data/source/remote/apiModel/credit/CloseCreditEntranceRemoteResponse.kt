/*
 * Gson fills this from JSON with a required permitted flag plus optional org, balance, score,
 * action, intro slides and nested credit details.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.telnorio.hazer.core.data.source.remote.apiModel.credit.primitive_close_credit_remote_response.CloseCreditRemoteResponse
import com.google.gson.annotations.SerializedName

/**
 * Without a no-arg constructor Gson may skip the emptyList default, so intro can still be null.
 */
data class CloseCreditEntranceRemoteResponse(
    @SerializedName("permitted")
    val permitted: Boolean,
    @SerializedName("org")
    val isOrg: Boolean?,
    @SerializedName("balanceId")
    val balanceId: String?,
    @SerializedName("scoreAmount")
    val scoreAmount: Long?,
    @SerializedName("actionCode")
    val actionCode: String?,
    @SerializedName("intro") var intro: List<CloseCreditIntroRemoteResponse>? = emptyList(),
    @SerializedName("credit") val credit: CloseCreditRemoteResponse? = null
)
