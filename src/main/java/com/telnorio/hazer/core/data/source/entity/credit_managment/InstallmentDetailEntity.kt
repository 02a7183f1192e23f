/*
 * Holds one installment record's fine, wage, interest and amount as Longs plus a createdts string,
 * and makes it Parcelable by hand. Every field defaults to zero or empty, so it can be built with
 * missing values.
 */
package com.telnorio.hazer.core.data.source.entity.credit_managment

import android.os.Parcel
import android.os.Parcelable

data class InstallmentDetailEntity(
    val fine: Long = 0,
    val wage: Long = 0,
    val interest: Long = 0,
    val amount: Long = 0,
    val createdts: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InstallmentDetailEntity> {
        override fun createFromParcel(parcel: Parcel): InstallmentDetailEntity {
            // Mirrors writeToParcel's order: four Longs, then the string, which comes last here
            // but first in InstallmentDetail.
            return InstallmentDetailEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InstallmentDetailEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(fine)
        parcel.writeLong(wage)
        parcel.writeLong(interest)
        parcel.writeLong(amount)
        parcel.writeString(createdts)
    }
}
