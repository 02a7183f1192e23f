/*
 * Holds five integer amounts, an optional string and an optional total, and carries them through a
 * Parcel. Parcel handles the nullable string itself, but the nullable total needs a flag so the
 * reader knows whether another int follows.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

import android.os.Parcel
import android.os.Parcelable

data class PaymentInfo(
    val debt: Int,
    val discount: Int,
    val fine: Int,
    val interest: Int,
    val wage: Int,
    val ts: String?,
    val total: Int?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(debt)
        parcel.writeInt(discount)
        parcel.writeInt(fine)
        parcel.writeInt(interest)
        parcel.writeInt(wage)
        parcel.writeString(ts)
        // Presence flag followed by the value when total is set
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentInfo> {
        /**
         * Reads fields in the order they were written. For the last argument it reads the flag
         * first and reads total only after that: flag 1 then 250 gives total 250, while flag 0
         * gives null and consumes nothing more.
         */
        override fun createFromParcel(parcel: Parcel): PaymentInfo {
            return PaymentInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }


        override fun newArray(size: Int): Array<PaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
