/*
 * Carries one credit transaction record that can be parcelled and shown as an adapter item keyed
 * by referenceId. writeToParcel writes the fields in constructor order and createFromParcel reads
 * them back in that same order. Adding or reordering a field means changing both places together.
 */
package com.telnorio.hazer.core.data.source.entity.credit

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CreditTransactionsEntity(
    val amount: Int,
    val timeTs: String,
    val description: String,
    val referenceId: String,
    val type: String,
    val title: String,
    val status: String? = "COMPLETED"
) : Parcelable, DelegateAdapterItem {

    /**
     * Transactions sharing a referenceId report the same id.
     */
    override fun id(): String = referenceId
    override fun content(): Any = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(timeTs)
        parcel.writeString(description)
        parcel.writeString(referenceId)
        parcel.writeString(type)
        parcel.writeString(title)
        // status is the only nullable field and is written as-is, so a null comes back as null
        // rather than as the "COMPLETED" default.
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<CreditTransactionsEntity> {
        /**
         * The five strings after amount are read with !!, so a null in any of them throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): CreditTransactionsEntity =
            CreditTransactionsEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<CreditTransactionsEntity?> = arrayOfNulls(size)
    }
}
