/*
 * Holds one transaction record, with its amount as a Long and its timestamps kept as strings.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

/**
 * Only the three order fields have null defaults, so every other field must be passed in.
 */
data class CloseCreditManagementTransactionEntity(
    val tClass: String,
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
    val createdts: String,
    val updater: String,
    val updatedts: String
)
