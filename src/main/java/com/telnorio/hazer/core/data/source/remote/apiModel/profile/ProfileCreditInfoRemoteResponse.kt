/*
 * Holds a profile's credit details as decoded from a remote JSON response: nested card-type and
 * OTP objects, a delivery address group, birth and ssn place fields, a card-print flag, and a user
 * address group. Each SerializedName gives the exact JSON key, so renaming a property leaves the
 * wire format unchanged, but editing an annotation changes it.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. Keys
 * missing from the JSON then keep their defaults: empty strings, false for cardPrint and null for
 * the nested objects. Latitudes and longitudes are held as strings.
 */
data class ProfileCreditInfoRemoteResponse(
    @SerializedName("cardType")
    val cardType: ProfileCreditCardTypeDetailsRemoteResponse? = null,
    @SerializedName("otp")
    val otp: ProfileCreditOtpDetailsRemoteResponse? = null,

    @SerializedName("creditDeliveryCityId")
    var creditDeliveryCityId: String = "",
    @SerializedName("creditDeliveryAddress")
    var creditDeliveryAddress: String = "",
    @SerializedName("creditDeliveryPostalcode")
    var creditDeliveryPostalcode: String = "",
    @SerializedName("creditDeliveryUserAddressLat")
    var creditDeliveryUserAddressLat: String = "",
    @SerializedName("creditDeliveryUserAddressLong")
    var creditDeliveryUserAddressLong: String = "",
    @SerializedName("creditDeliveryAddressTitle")
    var creditDeliveryAddressTitle: String = "",

    @SerializedName("birthPlace")
    var birthPlace: String = "",
    @SerializedName("birthPlaceId")
    var birthPlaceId: String = "",
    @SerializedName("ssnPlaceId")
    var ssnPlaceId: String = "",
    @SerializedName("ssnPlace")
    var ssnPlace: String = "",
    @SerializedName("cardPrint")
    var cardPrint: Boolean? = false,
    @SerializedName("creditUserCityId")
    var creditUserCityId: String = "",
    @SerializedName("creditUserAddress")
    var creditUserAddress: String = "",
    @SerializedName("creditUserPostalcode")
    var creditUserPostalcode: String = "",
    @SerializedName("creditUserAddressLat")
    var creditUserAddressLat: String? = "",
    @SerializedName("creditUserAddressLong")
    var creditUserAddressLong: String? = "",
    @SerializedName("creditUserAddressTitle")
    var creditUserAddressTitle: String = ""
)
