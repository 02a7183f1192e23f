/*
 * Gson holder for a single balanceId field, empty by default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

data class WalletBalanceId(
    @SerializedName("balanceId")
    val balanceId: String = ""
)
