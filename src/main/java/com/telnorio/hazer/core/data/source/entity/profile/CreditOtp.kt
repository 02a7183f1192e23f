/*
 * Wraps one mutable status string and parcels it as a single string. CreditInfoData writes and
 * reads this layout inline after its presence flag, so both sides must stay in step.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcel
import android.os.Parcelable

data class CreditOtp(
    var status: String
) :Parcelable {
    /**
     * Throws if the parcel holds a null string at this position.
     */
    constructor(parcel: Parcel) : this(

        parcel.readString()!!

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.status)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<CreditOtp> {
        override fun createFromParcel(parcel: Parcel): CreditOtp {
            return CreditOtp(parcel)
        }

        override fun newArray(size: Int): Array<CreditOtp?> {
            return arrayOfNulls(size)
        }
    }


}
