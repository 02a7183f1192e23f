/*
 * Models the top-level JSON reply for a closed credit cycle, parsed by Gson. It nests an optional
 * ownership block, a required credit summary, a payment button and the cycle's transaction list.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit.close

import com.google.gson.annotations.SerializedName

/**
 * Only ownership is declared nullable. The other properties are non-null Kotlin types with no
 * defaults.
 */
data class CloseCreditCycleRemoteResponse(
    @SerializedName("cycleTitle")
    val cycleTitle: String,
    @SerializedName("org")
    val org: Boolean,
    @SerializedName("userCancelSupported")
    val userCancelSupported: Boolean,
    @SerializedName("ownership")
    val ownership: CloseCreditOwnershipRemoteResponse? = null,
    @SerializedName("credit")
    val credit: CloseCreditSummaryRemoteResponse,
    @SerializedName("paymentButton")
    val paymentButton: PaymentButtonRemoteResponse,
    @SerializedName("transactions")
    val transactions: List<CloseCreditManagementTransactionRemoteResponse>
)
