/*
 * Bundles one credit cycle's title, org and cancel flags, optional ownership, credit summary,
 * payment button and transactions into an immutable value.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

data class CloseCreditCycleEntity(
    val cycleTitle: String,
    val org: Boolean,
    val userCancelSupported: Boolean,
    val ownership: CloseCreditOwnershipEntity? = null,
    val credit: CloseCreditSummaryEntity ,
    val paymentButton : PaymentButtonEntity,
    val transactions: List<CloseCreditManagementTransactionEntity>
)
