/*
 * Carries the fields of a package purchase request, with the JSON keys "msisdn" and "mno" mapped
 * to mobileNumber and operatorId.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.topUp

import android.os.Parcelable
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.TransactionInfoRemoteResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and every field has a default, so an empty request can
 * be built and its fields set later.
 */
@Parcelize
data class PackageSubmitRequest(
    @SerializedName("msisdn")
    var mobileNumber: String = "",
    @SerializedName("mno")
    var operatorId: String = "",
    @SerializedName("packageId")
    var packageId: String = "",
    @SerializedName("transactionInfo")
    var transactionInfoResp: TransactionInfoRemoteResponse = TransactionInfoRemoteResponse(),
    @SerializedName("orderId")
    var orderId: String = ""
) : Parcelable
