/*
 * Gson model for one entry of the providers list, holding only the bank identifier.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardInfoProviderRemoteResponse(
    @SerializedName("bankId")
    val bankId: String,
)
