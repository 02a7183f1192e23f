/*
 * Carries one wallet balance transaction parsed by Gson from remote JSON, with each property bound
 * to its key by @SerializedName.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any key may be missing from the JSON.
 */
data class WalletBalanceTransactionRemoteResponse(
    @SerializedName("accountBalanceId")
    val accountBalanceId: String? = null,
    @SerializedName("balance")
    val balance: Int? = null,
    @SerializedName("balanceTitle")
    val balanceTitle: String? = null,
    @SerializedName("indexNo")
    val indexNo: Int? = null,
    @SerializedName("newBalance")
    val newBalance: Int? = null,
    @SerializedName("value")
    val value: Int? = null
)
