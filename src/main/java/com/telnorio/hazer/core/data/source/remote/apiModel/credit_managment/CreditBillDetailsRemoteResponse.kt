/*
 * Carries a bill's amount, fine, wage and interest as Long values, together with walletId and
 * createdts strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment

data class CreditBillDetailsRemoteResponse(
    val walletId: String,
    val amount: Long,
    val fine: Long,
    val wage: Long,
    val interest: Long,
    val createdts: String
)
