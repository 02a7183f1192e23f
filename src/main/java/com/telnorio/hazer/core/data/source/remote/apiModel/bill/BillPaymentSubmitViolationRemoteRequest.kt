/*
 * Builds the submit body for violation bills, using Java Serializable rather than Parcelable and
 * omitting visible and alias.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "transactionInfo" maps to transactionInfoRemoteResponseResp. That type must also be
 * Serializable, or Java serialization throws.
 */
data class BillPaymentSubmitViolationRemoteRequest(
    @SerializedName("billId")
    val billId: String = "",
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("transactionInfo")
    val transactionInfoRemoteResponseResp: TransactionInfoViolationRemoteResponse = TransactionInfoViolationRemoteResponse(),
    @SerializedName("payId")
    val payId: String = "",
) : Serializable
