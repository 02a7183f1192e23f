/*
 * Carries one installment's due date and four Long money values across Android Parcel boundaries,
 * such as between screens or in saved state. writeToParcel and createFromParcel must handle the
 * fields in the same order: the string first, then amount, interest, wage and totalAmount.
 */
package com.telnorio.hazer.core.data.source.entity.credit_managment

import android.os.Parcel
import android.os.Parcelable

data class InstallmentDetail(
    val paymentDueDate: String,
    val amount: Long,
    val interest: Long,
    val wage: Long,
    val totalAmount: Long
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InstallmentDetail> {
        override fun createFromParcel(parcel: Parcel): InstallmentDetail {
            // Reads in exactly the order writeToParcel writes, so swapping two readLong calls
            // would silently exchange their values.
            return InstallmentDetail(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<InstallmentDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentDueDate)
        parcel.writeLong(amount)
        parcel.writeLong(interest)
        parcel.writeLong(wage)
        parcel.writeLong(totalAmount)
    }
}
