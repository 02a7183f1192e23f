/*
 * Holds two boolean states, of which only active can change after construction, and passes both
 * through a Parcel as ints, active first.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

import android.os.Parcel
import android.os.Parcelable

data class PaymentStatus(
    var active: Boolean,
    val enabled: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PaymentStatus> {
        /**
         * Any nonzero int reads as true, which matches the 1 written for true; the two reads must
         * keep the same order as the writes.
         */
        override fun createFromParcel(parcel: Parcel): PaymentStatus {
            return PaymentStatus(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentStatus?> {
            return arrayOfNulls(size)
        }
    }
}
