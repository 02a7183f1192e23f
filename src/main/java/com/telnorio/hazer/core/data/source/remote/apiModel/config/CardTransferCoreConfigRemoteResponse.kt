/*
 * Gson model for card-transfer settings: an OTP time read from "cardOtpTime" and a provider list
 * read from the "providers" key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class CardTransferCoreConfigRemoteResponse(
    @SerializedName("cardOtpTime")
    val cardOtpTime:Long,
    @SerializedName("providers")
    val cardTransferProvidersRemoteResponse:List<CardTransferProvidersRemoteResponse>
)
