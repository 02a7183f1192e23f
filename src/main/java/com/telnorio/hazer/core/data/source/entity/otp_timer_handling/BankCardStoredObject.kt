/*
 * Holds a bank card number with a timer count, a millisecond page-exit time and a date string. It
 * writes them to a Parcel in declaration order so that CREATOR can rebuild the object
 * positionally.
 */
package com.telnorio.hazer.core.data.source.entity.otp_timer_handling

import android.os.Parcel
import android.os.Parcelable

data class BankCardStoredObject(
    var bankCardNumber: String,
    var timerCount: Long = 0,
    val exitOfPageTimeMS: Long = 0,
    val date: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankCardNumber)
        parcel.writeLong(timerCount)
        parcel.writeLong(exitOfPageTimeMS)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankCardStoredObject> {
        override fun createFromParcel(parcel: Parcel): BankCardStoredObject {
            // The positional arguments mirror the write order of string, long, long, string; the
            // !! holds because both strings are non-null fields.
            return BankCardStoredObject(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BankCardStoredObject?> {
            return arrayOfNulls(size)
        }
    }
}
