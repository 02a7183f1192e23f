/*
 * Mutable address record that acts as a selectable adapter item and can be passed through a
 * Parcel. Its var fields let callers flip selected and enableItem in place. id() is taken from
 * fullAddress, so editing that field changes the item's id. writeToParcel and createFromParcel
 * must keep the same field order.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class AddressDetailsEntity(
    var cityId: String = "",
    var addressTitle: String = "",
    var fullAddress: String = "",
    var postalCode: String = "",
    var latitude: String? = "",
    var longitude: String? = "",
    var state: String = "",
    var city: String = "",
    var plaque: String = "",
    var unit: String = "",
    var selected: Boolean = false,
    var enableItem: Boolean = true
) : Parcelable, DelegateAdapterItem {

    /**
     * Two addresses with the same fullAddress get the same id.
     */
    override fun id(): String = fullAddress
    override fun content(): AddressDetailsEntity = this

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityId)
        parcel.writeString(addressTitle)
        parcel.writeString(fullAddress)
        parcel.writeString(postalCode)
        // Latitude and longitude are the only nullable strings and may be written as null.
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(plaque)
        parcel.writeString(unit)
        // Booleans are written as ints, 1 for true and 0 for false; readInt() != 0 maps them back,
        // so a written 1 reads as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (enableItem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressDetailsEntity> {
        override fun createFromParcel(parcel: Parcel): AddressDetailsEntity {
            // Arguments follow the write order; the eight !! reads throw if any non-null field
            // arrived as null.
            return AddressDetailsEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddressDetailsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
