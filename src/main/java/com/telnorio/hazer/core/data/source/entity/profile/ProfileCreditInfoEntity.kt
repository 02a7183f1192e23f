/*
 * Holds a profile's credit-card application data, with separate delivery and user addresses
 * (coordinates kept as strings), birth and SSN places, and a card-print flag. Every field is
 * mutable and defaults to null, empty or false.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileCreditInfoEntity(
    var cardType: CreditCardTypeEntity? = null,
    var otp: CreditOtp? = null,
    var creditDeliveryCityId: String = "",
    var creditDeliveryAddress: String = "",
    var creditDeliveryPostalcode: String = "",
    var creditDeliveryUserAddressLat: String = "",
    var creditDeliveryUserAddressLong: String = "",
    var creditDeliveryAddressTitle: String = "",
    var birthPlace: String = "",
    var birthPlaceId: String = "",
    var ssnPlace: String = "",
    var ssnPlaceId: String = "",
    var cardPrint: Boolean = false,
    var creditUserCityId: String = "",
    var creditUserAddress: String = "",
    var creditUserPostalcode: String = "",
    var creditUserAddressLat: String = "",
    var creditUserAddressLong: String = "",
    var creditUserAddressTitle: String = ""
) : Parcelable
