/*
 * Represents a selectable amount that acts as its own adapter item keyed by the amount string. It
 * round-trips through a Parcel as a string followed by a selection int.
 */
package com.telnorio.hazer.core.data.source.entity.packs

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class PackageAmountEntity(
    var amout: String,
    var isSelected: Boolean
) : Parcelable, DelegateAdapterItem {

    override fun id(): String {
        return this.amout
    }

    override fun content(): PackageAmountEntity {
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.amout)
        // Selection is stored as 1 or 0, and createFromParcel maps any nonzero value back to true,
        // so these two writes must keep this order.
        parcel.writeInt(if (isSelected) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageAmountEntity> {
        override fun createFromParcel(parcel: Parcel): PackageAmountEntity {
            return PackageAmountEntity(
                amout = parcel.readString()!!,
                isSelected = parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<PackageAmountEntity?> {
            return arrayOfNulls(size)
        }
    }
}
