/*
 * Carries one full-name string that can be sent in a Parcel; the constructor reads back the single
 * string that writeToParcel writes.
 */
package com.telnorio.hazer.core.data.source.entity.bankCard

import android.os.Parcel
import android.os.Parcelable

data class DestinationBanCardFullNameEntity(
    var fullName: String = ""
):Parcelable {
    /**
     * The non-null assertion relies on writeToParcel having stored a non-null name, which the
     * non-null property ensures.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DestinationBanCardFullNameEntity> {
        override fun createFromParcel(parcel: Parcel): DestinationBanCardFullNameEntity {
            return DestinationBanCardFullNameEntity(parcel)
        }

        override fun newArray(size: Int): Array<DestinationBanCardFullNameEntity?> {
            return arrayOfNulls(size)
        }
    }
}
