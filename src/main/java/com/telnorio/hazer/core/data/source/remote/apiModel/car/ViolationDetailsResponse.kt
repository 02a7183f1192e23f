/*
 * Describes one violation bill record as Gson reads it from a JSON response. Each property is
 * bound to the key named in its SerializedName annotation, not to its Kotlin name. The type holds
 * data only and has no behavior of its own.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Kotlin emits no no-argument constructor. Gson then builds
 * the object without calling a constructor. A key missing from the JSON leaves its property at the
 * JVM default (null, false or 0), not at the default written here.
 */
data class ViolationDetailsResponse
    (
    @SerializedName("amount") val amount:Long,
    @SerializedName("billId") val billId:String,
    @SerializedName("billPaymentId") val billPaymentId:String,
    @SerializedName("billType") val billType:String,
    @SerializedName("clientId") val clientId:String,
    @SerializedName("createdts") val createdts:String,
    @SerializedName("detail") val detail:Boolean,
    @SerializedName("hasImage") val hasImage:Boolean?=null,
    @SerializedName("id") val id:String,
    @SerializedName("msisdn") val msisdn:String,
    @SerializedName("nationalCode") val nationalCode:String,
    @SerializedName("orderType") val orderType:String,
    @SerializedName("paymentType") val paymentType:String,
    @SerializedName("plateNumber") val plateNumber:String,
    @SerializedName("serialCode") val serialCode:String?=null,
    @SerializedName("status") val status:String,
    @SerializedName("trackId") val trackId:String,
    @SerializedName("updatedts") val updatedts:String,
    @SerializedName("updater") val updater:String,
    @SerializedName("urefId") val urefId:String,
    @SerializedName("userId") val userId:String,
    @SerializedName("violationAddress") val violationAddress:String?=null,
    @SerializedName("violationCode") val violationCode:String?=null,
    @SerializedName("violationDeliveryType") val violationDeliveryType:String?=null,
    @SerializedName("violationOccurDate") val violationOccurDate:String?=null,
    @SerializedName("violationOccurTime") val violationOccurTime:String?=null,
    @SerializedName("violationType") val violationType:String?=null,
)
