/*
 * Gson-mapped reply to a contract activation, carrying the contract id and a redirect URL.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit

import com.google.gson.annotations.SerializedName

data class ActivateContractRemoteResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("redirectUrl")
    val redirectUrl: String
)
