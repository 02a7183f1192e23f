/*
 * Mutable holder for a single reference id, empty until assigned.
 */
package com.telnorio.hazer.core.data.source.entity.payments

data class BillPaymentConfirmEntity(
    var referenceId: String = ""
)
