/*
 * Holds a violation inquiry's amount, bill ids, status and timestamp as read from JSON.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.google.gson.annotations.SerializedName

/**
 * payId reads the billPaymentId key; amount and referenceId are Long, and no field has a default.
 */
data class ViolationInquiryRemoteResponse(
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("billId")
    val billId: String,
    @SerializedName("billPaymentId")
    val payId: String,
    @SerializedName("referenceId")
    val referenceId: Long,
    @SerializedName("id")
    val id: String,
    @SerializedName("paymentType")
    val paymentType: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("ts")
    val ts: String,
    @SerializedName("userId")
    val userId: String,
)
