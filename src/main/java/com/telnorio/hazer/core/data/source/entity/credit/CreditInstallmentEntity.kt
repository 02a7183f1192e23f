/*
 * Models one credit installment with a title, a date and an Int amount, and serves it both as a
 * Parcelable and as an adapter item. writeToParcel and createFromParcel share the order title,
 * date, amount. Because both string reads use !!, a null string in the parcel throws
 * NullPointerException.
 */
package com.telnorio.hazer.core.data.source.entity.credit

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CreditInstallmentEntity(
    val title: String,
    val date: String,
    val amount: Int,
) : Parcelable, DelegateAdapterItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(date)
            writeInt(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The title is the identity, so installments with identical titles report the same id.
     */
    override fun id() = title

    override fun content() = this

    companion object CREATOR : Parcelable.Creator<CreditInstallmentEntity> {
        override fun createFromParcel(parcel: Parcel): CreditInstallmentEntity =
            CreditInstallmentEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )

        override fun newArray(size: Int): Array<CreditInstallmentEntity?> = arrayOfNulls(size)
    }
}
