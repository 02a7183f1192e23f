/*
 * Unlike the other bill models, amount here is a String, while interest, totalAmount and debt are
 * Longs.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment

data class CreditMidBillRemoteResponse(
    val amount: String,
    val from: String,
    val to: String,
    val interest: Long,
    val totalAmount: Long,
    val debt: Long
)
