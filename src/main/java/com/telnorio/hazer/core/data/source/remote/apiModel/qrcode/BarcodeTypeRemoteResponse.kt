/*
 * Gson maps a barcode lookup result into this class: amount, terminal, provider, branch and client
 * details, a flag for whether an amount is present, a type, and a nested list of entries.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.qrcode

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must null-check, and data defaults to an empty list when its
 * key is absent.
 */
data class BarcodeTypeRemoteResponse(

    @SerializedName("amount")
    val amount: Long? = null,

    @SerializedName("terminalId")
    val terminalId: String? = null,

    @SerializedName("provider")
    val provider: String? = null,

    @SerializedName("branchTitle")
    val branchTitle: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("clientId")
    val clientId: String? = null,

    @SerializedName("amountIsExist")
    val amountIsExist: Boolean? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("data")
    val data: List<BarcodeTypeDataRemoteResponse>? = emptyList()
)
