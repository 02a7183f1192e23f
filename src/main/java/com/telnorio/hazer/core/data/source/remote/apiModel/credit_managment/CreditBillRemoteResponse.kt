/*
 * Describes one credit bill, with money fields as Longs, period, due date and status as strings,
 * and details that may be null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment

data class CreditBillRemoteResponse(
    val id: String,
    val amount: Long,
    val fine: Long,
    val from: String,
    val to: String,
    val paymentDueDate: String,
    val interest: Long,
    val wage: Long,
    val status: String,
    val totalAmount: Long,
    val details: CreditBillDetailsRemoteResponse?
)
