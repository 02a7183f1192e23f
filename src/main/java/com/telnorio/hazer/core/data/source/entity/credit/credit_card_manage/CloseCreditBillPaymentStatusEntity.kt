/*
 * Immutable pair of two required flags, active and enabled.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class CloseCreditBillPaymentStatusEntity(
    val active: Boolean,
    val enabled: Boolean
)
