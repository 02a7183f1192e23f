/*
 * Gson model pairing a bank card's id with its balance, kept as text.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bankCard

import com.google.gson.annotations.SerializedName

data class BankCardBalanceRemoteResponse(
    @SerializedName("balance")
    var balance: String = "",
    @SerializedName("id")
    var id: String = ""
)
