/*
 * Holds six integer amounts and parcels them as six consecutive ints, in the order debt, discount,
 * fine, interest, total, wage. createFromParcel assigns them to the constructor by position.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

import android.os.Parcel
import android.os.Parcelable

data class Amounts(
    val debt: Int,
    val discount: Int,
    val fine: Int,
    val interest: Int,
    val total: Int,
    val wage: Int
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Amounts> {
        override fun createFromParcel(parcel: Parcel): Amounts {
            // Fields are matched only by position, so reordering the constructor or the writes
            // would swap values silently rather than fail.
            return Amounts(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Amounts?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(debt)
            writeInt(discount)
            writeInt(fine)
            writeInt(interest)
            writeInt(total)
            writeInt(wage)
        }
    }

}
