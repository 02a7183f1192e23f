/*
 * Models a remote close-credit response as an immutable data class of identifiers, text, flags, a
 * Long budgetAmount and a nested Billing.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit.primitive_close_credit_remote_response

data class CloseCreditRemoteResponse(
    val balanceId: String,
    val billing: Billing,
    val budgetAmount: Long,
    val clientId: String,
    val contractDocId: String,
    val description: String,
    val faqId: String,
    val introId: String,
    val org: Boolean,
    val status: String,
    val termsDocId: String,
    val title: String,
    val userCancelSupported: Boolean
)
