/*
 * Carries a credit bill's cost breakdown: amount, fine, wage and interest as Longs, plus a
 * creation string. It flattens these into a Parcel. CreditBillEntity nests it after its own
 * fields.
 */
package com.telnorio.hazer.core.data.source.entity.credit_managment

import android.os.Parcel
import android.os.Parcelable

data class CreditBillDetailsEntity(
    val amount: Long = 0,
    val fine: Long = 0,
    val wage: Long = 0,
    val interest: Long = 0,
    val createdts: String = "",
) : Parcelable {
    /**
     * Parcel reads are positional, so this order must match writeToParcel exactly: four Longs,
     * then the string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeLong(fine)
        parcel.writeLong(wage)
        parcel.writeLong(interest)
        parcel.writeString(createdts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditBillDetailsEntity> {
        override fun createFromParcel(parcel: Parcel): CreditBillDetailsEntity {
            return CreditBillDetailsEntity(parcel)
        }

        override fun newArray(size: Int): Array<CreditBillDetailsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
