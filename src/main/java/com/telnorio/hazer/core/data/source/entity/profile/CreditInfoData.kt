/*
 * Holds the card type, OTP state, birth and SSN places, and two address blocks (user and card
 * delivery) for a credit card, and lets Android pass them between components as a Parcel.
 * writeToParcel writes a 0/1 presence flag before each nullable nested object, then sixteen
 * strings in a fixed order. The Parcel constructor reads the same layout back in that order.
 * Adding, removing or reordering a field must therefore change both sides together. CREATOR routes
 * incoming parcels to that constructor.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CreditInfoData (
    val cardType: CreditCardTypeEntity? = null,
    val otp : CreditOtp? = null,

    val birthPlaceId : String = "",
    val birthPlace : String = "",
    val ssnPlaceId : String = "",
    val ssnPlace : String = "",

    //section user k cart
    val creditUserCityId : String = "",
    val creditUserAddress : String = "",
    val creditUserPostalcode : String = "",
    val creditUserAddressLat : String = "",
    val creditUserAddressLong : String = "",
    val creditUserAddressTitle : String = "",

    //section delivery addrss k cart
    val creditCardDeliveryCityId : String = "",
    val creditCardDeliveryAddress : String = "",
    val creditCardDeliveryPostalcode : String = "",
    val creditCardDeliveryAddressLat : String = "",
    val creditCardDeliveryAddressLong : String = "",
    val creditCardDeliveryAddressTitle : String = ""
) :Parcelable {
    /**
     * A zero flag yields null. Otherwise the nested object is read inline from the same parcel,
     * the card type through its parcelize creator. readString()!! throws if a null was written,
     * but writeToParcel only writes non-null properties.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0)null else parcelableCreator<CreditCardTypeEntity>().createFromParcel(parcel),
        if (parcel.readInt()==0)null else CreditOtp(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )




    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Writes a presence flag and then the object's own fields inline, with no class name. For
        // example, cardType set and otp null writes 1, the card fields, 0, then the strings.
        if (cardType == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            cardType.writeToParcel(parcel,flags)
        }
        if (otp == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            otp.writeToParcel(parcel,flags)
        }
        // This order must match the constructor's argument order exactly, or values land in the
        // wrong fields.
        parcel.writeString(this.birthPlaceId)
        parcel.writeString(this.birthPlace)
        parcel.writeString(this.ssnPlaceId)
        parcel.writeString(this.ssnPlace)
        parcel.writeString(this.creditUserCityId)
        parcel.writeString(this.creditUserAddress)
        parcel.writeString(this.creditUserPostalcode)
        parcel.writeString(this.creditUserAddressLat)
        parcel.writeString(this.creditUserAddressLong)
        parcel.writeString(this.creditUserAddressTitle)
        parcel.writeString(this.creditCardDeliveryCityId)
        parcel.writeString(this.creditCardDeliveryAddress)
        parcel.writeString(this.creditCardDeliveryPostalcode)
        parcel.writeString(this.creditCardDeliveryAddressLat)
        parcel.writeString(this.creditCardDeliveryAddressLong)
        parcel.writeString(this.creditCardDeliveryAddressTitle)


    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Android looks up this CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<CreditInfoData> {
        override fun createFromParcel(parcel: Parcel): CreditInfoData {
            return CreditInfoData(parcel)
        }

        override fun newArray(size: Int): Array<CreditInfoData?> {
            return arrayOfNulls(size)
        }
    }


}
