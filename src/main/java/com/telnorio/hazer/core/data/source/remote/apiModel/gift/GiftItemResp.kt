/*
 * Gson holder for an amount, balance id, id and title, all strings that default to empty, so even
 * the amount arrives as text.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

data class GiftItemResp(
    @SerializedName("amount")
    var amount: String = "",
    @SerializedName("balanceId")
    var balanceId: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("title")
    var title: String = ""
)
