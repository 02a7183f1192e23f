/*
 * Models one credit bill as a Parcelable adapter item. writeToParcel writes the status name,
 * amount and date, and CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package com.telnorio.hazer.core.data.source.entity.credit

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CreditBillEntity(
    val status: BillStatus,
    val amount: String,
    val date: String,
) : Parcelable, DelegateAdapterItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(status.name)
            writeString(amount)
            writeString(date)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The date is the identity, so two bills with the same date report the same id.
     */
    override fun id() = date

    override fun content() = this

    companion object CREATOR : Parcelable.Creator<CreditBillEntity> {
        /**
         * Each read uses !!, so a null string in the parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): CreditBillEntity =
            CreditBillEntity(
                BillStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<CreditBillEntity?> = arrayOfNulls(size)
    }
}
