/*
 * Describes one top-up charge type offered for selection: its type code, title and description, an
 * allowed amount range with a step, an optional badge colour and text, and selection flags. It is
 * Parcelable so it can be passed between Android components. The Parcel constructor reads values
 * back in the same order writeToParcel writes them.
 */
package com.telnorio.hazer.core.data.source.entity.topUp

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class ChargeTypeEntity (
    var type: String,
    var title: String,
    var description: String,
    var minAmount: Long,
    var maxAmount: Long,
    var stepAmount: Long,
    var badgeColor: String? = "",
    var badgeContent: String? = "",
    var isSelected: Boolean,
    var isClickable: Boolean = false,
) : Parcelable, DelegateAdapterItem {
    /**
     * Identity comes from title rather than type, so entries sharing a title share an id.
     */
    override fun id(): String = title

    override fun content(): ChargeTypeEntity = this

    /**
     * The first three strings use !!, so a null written for any of them throws
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeLong(minAmount)
        parcel.writeLong(maxAmount)
        parcel.writeLong(stepAmount)
        parcel.writeString(badgeColor)
        parcel.writeString(badgeContent)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isClickable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChargeTypeEntity> {
        override fun createFromParcel(parcel: Parcel): ChargeTypeEntity {
            return ChargeTypeEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChargeTypeEntity?> {
            return arrayOfNulls(size)
        }
    }

}
