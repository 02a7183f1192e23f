/*
 * Serializable QR request: the raw qr text plus an immutable source defaulting to WALLET.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import java.io.Serializable

data class SubmitQrRequestEntity(
    var qr: String = "",
    val source: String = "WALLET"

) : Serializable
