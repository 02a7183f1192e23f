/*
 * Builds the body for a bill payment submit call, with Gson keys matching the property names.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a no-argument instance is valid. Each instance gets its own
 * new BillTransactionInfo.
 */
@Parcelize
data class BillPaymentSubmitRemoteRequest(
    @SerializedName("billId")
    val billId: String = "",
    @SerializedName("orderId")
    val orderId: String = "",
    @SerializedName("transactionInfo")
    val transactionInfo: BillTransactionInfo = BillTransactionInfo(),
    @SerializedName("payId")
    val payId: String = "",
    @SerializedName("visible")
    val visible: Boolean = false,
    @SerializedName("alias")
    val alias: String = "",
) : Parcelable
