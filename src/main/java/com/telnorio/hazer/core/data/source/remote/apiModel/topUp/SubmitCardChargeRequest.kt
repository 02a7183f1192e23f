/*
 * Request body for a top-up paid by card: Gson writes each property under its @SerializedName key,
 * and Parcelable lets the object pass between Android components.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.topUp

import android.os.Parcelable
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.TransactionInfoRemoteResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; rechargeType
 * starts as NORMAL.
 */
@Parcelize
data class SubmitCardChargeRequest(
    @SerializedName("msisdn")
    var mobileNumber: String = "",
    @SerializedName("mno")
    var operatorId: String = "",
    @SerializedName("rechargeType")
    var rechargeType: String = "NORMAL",

    @SerializedName("amount")
    var amount: String = "",
    @SerializedName("transactionInfo")
    var transactionInfoResp: TransactionInfoRemoteResponse = TransactionInfoRemoteResponse(),
    @SerializedName("orderId")
    var orderId: String = "",
): Parcelable
