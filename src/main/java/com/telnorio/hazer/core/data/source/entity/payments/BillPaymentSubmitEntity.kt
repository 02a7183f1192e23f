/*
 * Mutable string holder whose amount defaults to "0" and other fields to empty.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class BillPaymentSubmitEntity(
    var paymentId: String = "",
    var billType: String = "",
    var amount: String = "0"
)
