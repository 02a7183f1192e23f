/*
 * Holds one credit transaction as an immutable data class. It exposes its id and itself through
 * the delegate adapter item contract, and maps its status to a display label.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CloseCreditTransactionEntity(
    val id: String,
    val accountId: String,
    val requestId: String,
    val clientId: String,
    val type: String,
    val balanceId: String,
    val value: Long,
    val orderType: String? = null,
    val orderId: String? = null,
    val orderSystem: String? = null,
    val imageUrl: String,
    val title: String,
    val status: String,
    val creator: String,
    val createdAt: String,
    val updater: String,
    val updatedAt: String,
    val visibleReceipt: Boolean
) : DelegateAdapterItem {
    override fun id(): String = id

    override fun content(): CloseCreditTransactionEntity = this

    /**
     * Matching is exact and case-sensitive. SUBMITTED, REQUESTED, AWAITING_PAYMENT and any
     * unlisted status all share one label, so only COMPLETED and RESERVED get labels of their own.
     */
    fun getStatusTitle(): String = when (this.status) {
        "SUBMITTED" -> "ناموفق"
        "REQUESTED" -> "ناموفق"
        "RESERVED" -> "نامشخص"
        "AWAITING_PAYMENT" -> "ناموفق"
        "COMPLETED" -> "موفق"
        else -> "ناموفق"
    }
}
