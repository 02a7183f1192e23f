/*
 * Gson fills this credit account response from JSON, one property per key named in
 * @SerializedName.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing keys keep them; note that JSON key invoiceDate lands in
 * property to, and remain defaults to null, not zero.
 */
data class CreditRemoteResponse(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("amount")
    val amount: Long = 0,
    @SerializedName("remain")
    val remain: Long? = null,
    @SerializedName("invoiceDate")
    val to: String? = "",
    @SerializedName("buttonStatus")
    val buttonStatus: String = "",
    @SerializedName("paymentDueDate")
    val paymentDueDate: String? = "",
    @SerializedName("pageUrl")
    val pageUrl: String? = "",
    @SerializedName("simStatus")
    val simStatus: String? = "",
    @SerializedName("cardManageable")
    var cardManageable: Boolean? = false
)
