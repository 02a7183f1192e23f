/*
 * Pairs a reference ID and an invoice ID, both empty by default; only invoiceId can be reassigned.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class PaymentConfirmEntity(
    val referenceId: String = "",
    var invoiceId: String = ""
)
