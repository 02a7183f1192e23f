/*
 * Wraps one optional terminal id as a Parcelable, written and read as a single string so that a
 * null id survives the round trip.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable

data class OrderTransactionInfoEntity(

    val terminalId: String? = null,

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(terminalId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field Android needs, and
     * OrderTransactionEntity reads this object through that name.
     */
    companion object CREATOR: Parcelable.Creator<OrderTransactionInfoEntity> {
        override fun createFromParcel(parcel: Parcel): OrderTransactionInfoEntity {
            return OrderTransactionInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderTransactionInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

}
