/*
 * Gson model of one saved bank card; Kotlin names differ from JSON keys, so renames must keep each
 * SerializedName value.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bankCard

import com.google.gson.annotations.SerializedName

data class BankCardRemoteResponse(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("starred")
    var isDefault: Boolean = false,
    @SerializedName("pan")
    var cardNumber: String = "",
    @SerializedName("expiry")
    var expireDate: String = "",
    @SerializedName("alias")
    var cardTitle: String = ""
)
