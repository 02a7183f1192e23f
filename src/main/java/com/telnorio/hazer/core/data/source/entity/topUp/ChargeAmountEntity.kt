/*
 * Models one selectable charge amount that can travel through an Android Parcel and be listed by a
 * delegate adapter. writeToParcel writes the amount string, then isSelected and isClickable as 1
 * or 0 ints. The Parcel constructor reads them back in that same order, so both sides must change
 * together.
 */
package com.telnorio.hazer.core.data.source.entity.topUp

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class ChargeAmountEntity(
    var amout : String,
    var isSelected  : Boolean,
    var isClickable  : Boolean = true
) : Parcelable  ,DelegateAdapterItem {

    /**
     * Throws if the parcel holds a null string where the amount is expected, because readString is
     * forced non-null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * The amount string doubles as the adapter id, so two entries with the same amount share one
     * id.
     */
    override fun id(): String {
        return amout
    }

    override fun content(): ChargeAmountEntity {
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amout)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isClickable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ChargeAmountEntity> {
        override fun createFromParcel(parcel: Parcel): ChargeAmountEntity {
            return ChargeAmountEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChargeAmountEntity?> {
            return arrayOfNulls(size)
        }
    }

}
