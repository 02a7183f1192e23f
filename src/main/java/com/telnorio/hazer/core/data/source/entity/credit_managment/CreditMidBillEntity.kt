/*
 * Holds one credit bill with amount, from and to as strings, and interest, totalAmount and debt as
 * Long.
 */
package com.telnorio.hazer.core.data.source.entity.credit_managment

data class CreditMidBillEntity(
    val amount: String,
    val from: String,
    val to: String,
    val interest: Long,
    val totalAmount: Long,
    val debt: Long,
    val status: String? = "",
    val fineStatus: String? = "",
)
