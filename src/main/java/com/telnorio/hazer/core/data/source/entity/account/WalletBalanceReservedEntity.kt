/*
 * Flattens one reserved-balance record into an Android Parcel and rebuilds it, writing
 * transactionId, long and type in that fixed order and reading them back in the same order;
 * WalletBalancesEntity embeds this layout inside its own parcel.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable

data class WalletBalanceReservedEntity(
        val transactionId: String,
        val long: Long,
        val type: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeLong(long)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletBalanceReservedEntity> {
        /**
         * Each readString()!! throws if a null string comes back, so both strings must be non-null
         * when written.
         */
        override fun createFromParcel(parcel: Parcel): WalletBalanceReservedEntity {
            return WalletBalanceReservedEntity(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WalletBalanceReservedEntity?> {
            return arrayOfNulls(size)
        }
    }
}
