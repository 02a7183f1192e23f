/*
 * Carries one mobile operator option for a top-up list: its mno code, optional image and icon
 * URLs, and the selected and clickable flags. It also implements Parcelable so it can pass through
 * an Android Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, and CREATOR builds instances from that constructor.
 */
package com.telnorio.hazer.core.data.source.entity.topUp

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class ChargeOperatorEntity (
    var mno: String,
    var imageUrl: String?,
    var iconUrl: String?,
    var isSelected: Boolean,
    var isClickable: Boolean,
) : Parcelable, DelegateAdapterItem {
    /**
     * The list identity is the mno code, so two entries with the same mno share an id.
     */
    override fun id(): String = mno

    override fun content(): ChargeOperatorEntity = this

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mno)
        parcel.writeString(imageUrl)
        parcel.writeString(iconUrl)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isClickable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChargeOperatorEntity> {
        override fun createFromParcel(parcel: Parcel): ChargeOperatorEntity {
            return ChargeOperatorEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChargeOperatorEntity?> {
            return arrayOfNulls(size)
        }
    }

}
