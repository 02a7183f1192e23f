/*
 * Gson-mapped invoice entry of title, type and value strings, each null when its key is absent.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InvoiceDataRemoteResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null
)
