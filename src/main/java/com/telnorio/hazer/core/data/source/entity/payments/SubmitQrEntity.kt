/*
 * Serializable, mutable record of a QR payment's bill, amount, provider and terminal details, all
 * kept as strings. Every field defaults to empty, so Kotlin also generates a no-argument
 * constructor.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import java.io.Serializable

data class SubmitQrEntity(
    var billType: String = "",
    var amount: String = "",
    var billId: String = "",
    var billPaymentId: String = "",
    var type: String = "",
    var id: String = "",
    var provider: String = "",
    var terminalId: String = "",
    var providerTitle: String = "",
    var branchTitle: String = ""
) : Serializable
