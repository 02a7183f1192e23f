/*
 * Holds a payment's provider, reference and transaction ids, all mutable and empty by default.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

data class DirectDebitPaymentEntity(
    var provider: String = "",
    var referenceId: String = "",
    var transactionId: String = ""
)
