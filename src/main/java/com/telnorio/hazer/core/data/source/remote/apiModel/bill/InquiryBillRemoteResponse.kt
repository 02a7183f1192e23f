/*
 * Holds a bill inquiry reply as Gson reads it: each field takes the JSON key named in its
 * SerializedName, so plate_number fills carPlaque and fine_list fills carViolations.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives this class a no-arg constructor; keys missing
 * from the JSON then keep empty strings, an empty violation list, or null for dueDate, message and
 * mno.
 */
data class InquiryBillRemoteResponse(
    @SerializedName("amount")
    var amount: String = "",
    @SerializedName("hotAmount")
    var hotAmount: String = "",
    @SerializedName("billId")
    var billId: String = "",
    @SerializedName("hotBillId")
    var hotBillId: String = "",
    @SerializedName("hotPaymentId")
    var hotPaymentId: String = "",
    @SerializedName("payId")
    var payId: String = "",
    @SerializedName("plate_number")
    var carPlaque: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("fine_list")
    var carViolations: ArrayList<CardViolationRemoteResponse> = arrayListOf(),
    @SerializedName("dueDate")
    var dueDate: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("mno")
    var mno: String? = null,
)
