/*
 * Holds the scanner config's "paymentTerminals" JSON array as a list of terminal records.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class QrScannerCoreConfigRemoteResponse(
    @SerializedName("paymentTerminals")
    val paymentTerminals: List<PaymentTerminalsRemoteResponse>,
)
