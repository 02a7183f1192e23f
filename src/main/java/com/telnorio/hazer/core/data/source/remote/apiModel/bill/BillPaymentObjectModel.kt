/*
 * Carries everything needed to submit a bill payment between Android components: the submit
 * request, optional utility or operator prepayment args, an order target id, and a client id with
 * a fixed default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so every nested type must also
 * be parcelable.
 */
@Parcelize
data class BillPaymentObjectModel(
    @SerializedName("billPaymentSubmitRemoteRequest")
    val billPaymentSubmitRemoteRequest: BillPaymentSubmitRemoteRequest,
    @SerializedName("billPrepaymentArgs")
    val utilityBillPrepaymentArgs: UtilityBillPrepaymentArgs? = null,
    @SerializedName("operatorBillPrepaymentArgs")
    val operatorBillPrepaymentArgs: OperatorBillPrePaymentArgs? = null,
    @SerializedName("orderTargetId")
    val orderTargetId: String = "",
    @SerializedName("clientId")
    val clientId: String = "<CLIENT_ID>"
) : Parcelable
