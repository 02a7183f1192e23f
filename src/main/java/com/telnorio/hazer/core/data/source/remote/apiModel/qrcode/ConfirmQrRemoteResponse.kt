/*
 * Carries the reference id returned after a QR confirmation.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.qrcode

import com.google.gson.annotations.SerializedName

/**
 * Defaults to empty when absent.
 */
data class ConfirmQrRemoteResponse(
    @SerializedName("referenceId")
    var referenceId: String = ""
)
