/*
 * Holds one title, type and value entry from a barcode's data list.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.qrcode

import com.google.gson.annotations.SerializedName

/**
 * All three are nullable strings that stay null when absent.
 */
data class BarcodeTypeDataRemoteResponse(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("value")
    val value: String? = null
)
