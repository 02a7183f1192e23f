/*
 * Holds one credit bill as an immutable record: identifiers, dates kept as strings, a Long debt,
 * and nested amounts, original amounts, badges, payment status and older detail entries.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

/**
 * Every property is non-null and has no default, so each construction must supply all of them.
 */
data class CloseCreditBillEntity(
    val alertDate: String,
    val transactionClass: String,
    val clientId: String,
    val createdts: String,
    val creator: String,
    val creditAccountId: String,
    val creditId: String,
    val debt: Long,
    val detailsOld: List<CloseCreditBillDetailsOldEntity>,
    val dueDate: String,
    val effDate: String,
    val expDate: String,
    val id: String,
    val msisdn: String,
    val no: Int,
    val orgDueDate: String,
    val orgReferralDate: String,
    val parentId: String,
    val status: String,
    val type: String,
    val userId: String,
    val userPaymentOrgPermit: Boolean,
    val title: String,
    val amounts: CloseCreditBillAmountsEntity,
    val orgAmounts: CloseCreditBillOrgAmountsEntity,
    val badges: List<CloseCreditBillBadgeEntity>,
    val paymentStatus: CloseCreditBillPaymentStatusEntity,
    val current: Boolean
)
