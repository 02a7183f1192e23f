/*
 * Per-bank card transfer entry with a status. Every field has a default, so keys missing from the
 * JSON read as empty or zero.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CardTransferProvidersResp(

    @SerializedName("bankId")
    var bankId: String = "",

    @SerializedName("minAmount")
    var minAmount: Long = 0,

    @SerializedName("maxAmount")
    var maxAmount: Long = 0,

    @SerializedName("status")
    var status: String = ""
)
