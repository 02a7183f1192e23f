/*
 * Bank-account connection request in which expiry and maximum amount are nullable strings, unlike
 * the numeric fields of the contract requests.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.directdebit

import com.google.gson.annotations.SerializedName

data class RequestToConnectBankAccountRequest(
    @SerializedName("bankCode")
    val bankCode: String = "",
    @SerializedName("expiry")
    val expiry: String?,
    @SerializedName("maxAmount")
    val maxAmount: String?
)
