/*
 * Groups a bill's original money figures, each a Long, as one immutable value.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class CloseCreditBillOrgAmountsEntity(
    val wage: Long,
    val interest: Long,
    val fine: Long,
    val discount: Long,
    val debt: Long,
    val total: Long
)
