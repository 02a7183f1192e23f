/*
 * Holds the texts, enable flag and account id for closing a credit, and flattens them into a
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep the same six-field order, because
 * the creator calls the constructor positionally.
 */
package com.telnorio.hazer.core.data.source.entity.home

import android.os.Parcel
import android.os.Parcelable

data class CloseCreditInfo(
    val actionCode: String?,
    val badge: String?,
    val title: String,
    val description: String,
    val enable: Boolean,
    val creditAccountId: String
) : Parcelable {
    /**
     * actionCode and badge may be null and are read back without !!. enable is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionCode)
        parcel.writeString(badge)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeString(creditAccountId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CloseCreditInfo> {
        override fun createFromParcel(parcel: Parcel): CloseCreditInfo {
            return CloseCreditInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CloseCreditInfo?> {
            return arrayOfNulls(size)
        }
    }
}
