/*
 * Gson serializes this QR confirmation body, with the amount as text.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.qrcode

import com.google.gson.annotations.SerializedName

/**
 * balances is written under accountBalances and has no default, so callers must pass it.
 */
data class ConfirmQrRequest(
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("orderId")
    val orderId: String? = "",
    @SerializedName("accountBalances")
    val balances: ArrayList<String>
)
