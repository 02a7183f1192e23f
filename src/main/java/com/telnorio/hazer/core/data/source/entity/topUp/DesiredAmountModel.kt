/*
 * Holds a minimum, maximum and step amount as Long values and makes them Parcelable by writing and
 * reading the three longs in one fixed order.
 */
package com.telnorio.hazer.core.data.source.entity.topUp

import android.os.Parcel
import android.os.Parcelable

data class DesiredAmountModel(
    var minAmount: Long,
    var maxAmount: Long,
    var stepAmount: Long,
) : Parcelable {
    /**
     * The read order must match writeToParcel (min, then max, then step), or values land in the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(minAmount)
        parcel.writeLong(maxAmount)
        parcel.writeLong(stepAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DesiredAmountModel> {
        override fun createFromParcel(parcel: Parcel): DesiredAmountModel {
            return DesiredAmountModel(parcel)
        }

        override fun newArray(size: Int): Array<DesiredAmountModel?> {
            return arrayOfNulls(size)
        }
    }

}
