/*
 * Gson model pairing a service code with a Long balance.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.club

import com.google.gson.annotations.SerializedName

data class ClubBalanceRemoteResponse(
    @SerializedName("serviceCode")
    val serviceCode: String,
    @SerializedName("balance")
    val balance: Long
)
