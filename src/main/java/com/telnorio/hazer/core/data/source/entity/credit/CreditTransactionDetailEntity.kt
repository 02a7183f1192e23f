/*
 * Holds a title and description pair that can travel in a Parcel and also serve as an adapter list
 * item. writeToParcel and CREATOR.createFromParcel must write and read the two strings in the same
 * order.
 */
package com.telnorio.hazer.core.data.source.entity.credit

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CreditTransactionDetailEntity(
    val title: String,
    val description: String
) : Parcelable, DelegateAdapterItem {

    /**
     * The description doubles as the item id, so two entries with equal descriptions report the
     * same id.
     */
    override fun id(): String = description
    override fun content(): CreditTransactionDetailEntity = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    companion object CREATOR :
        Parcelable.Creator<CreditTransactionDetailEntity> {
        /**
         * Reads in write order, title then description; each !! throws if that string was written
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): CreditTransactionDetailEntity =
            CreditTransactionDetailEntity(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<CreditTransactionDetailEntity?> =
            arrayOfNulls(size)
    }
}
