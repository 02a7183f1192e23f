/*
 * Groups six integer amounts into one value that can travel through an Android Parcel. All six are
 * written as unnamed ints, so the order in writeToParcel and the order in createFromParcel must
 * match.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

import android.os.Parcel
import android.os.Parcelable

data class OrgAmounts(
    val debt: Int,
    val discount: Int,
    val fine: Int,
    val interest: Int,
    val total: Int,
    val wage: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * If these writes are reordered without the same change to the reads, amounts are silently
     * swapped, because every field has the same type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(debt)
        parcel.writeInt(discount)
        parcel.writeInt(fine)
        parcel.writeInt(interest)
        parcel.writeInt(total)
        parcel.writeInt(wage)
    }

    companion object CREATOR : Parcelable.Creator<OrgAmounts> {
        override fun createFromParcel(parcel: Parcel): OrgAmounts {
            return OrgAmounts(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrgAmounts?> {
            return arrayOfNulls(size)
        }
    }
}
