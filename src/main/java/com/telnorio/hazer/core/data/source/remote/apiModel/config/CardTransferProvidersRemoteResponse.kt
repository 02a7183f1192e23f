/*
 * Per-bank card transfer amount bounds from the server, where either bound can be null when it is
 * left out.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CardTransferProvidersRemoteResponse(
    @SerializedName("bankId")
    val bankId: String,
    @SerializedName("minAmount")
    val minAmount: Long?,
    @SerializedName("maxAmount")
    val maxAmount: Long?
)
