/*
 * Gson maps a wallet balance response here. It carries one balance amount, a list of per-balance
 * entries, creation and status strings, transaction counts and direct-debit details. Every field
 * except balances is nullable and defaults to null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class WalletBalanceRemoteResponse(
    @SerializedName("balance")
    var balance: Long? = null,
    @SerializedName("balances")
    var balances: ArrayList<WalletBalancesRemoteResponse> = arrayListOf(),
    @SerializedName("createdts")
    var createdts: String? = null,
    @SerializedName("creator")
    val creator: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("transactionsCount")
    val transactionsCountRemoteResponse: TransactionsCountRemoteResponse? = null,
    @SerializedName("typeId")
    val typeId: String? = null,
    @SerializedName("ddebit")
    val ddebit: DdebitRemoteResponse? = null
)
