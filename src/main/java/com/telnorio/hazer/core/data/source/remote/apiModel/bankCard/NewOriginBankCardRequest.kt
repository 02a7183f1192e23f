/*
 * Gson request body for a new bank card; the property names differ from the JSON keys, so renaming
 * them leaves the wire format unchanged.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bankCard

import com.google.gson.annotations.SerializedName

data class NewOriginBankCardRequest(
    @SerializedName("pan")
    var cardNumber: String = "",

    @SerializedName("alias")
    var cardTitle: String = "",

    @SerializedName("expiry")
    var expireDate: String = "",

    @SerializedName("starred")
    var defaultCard: Boolean = false,

    @SerializedName("store")
    var save: Boolean = true,
)
