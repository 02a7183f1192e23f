/*
 * Carries a contract's bank code, daily amount limit and expiry, plus mutable edit and renew
 * flags, and writes them to and reads them from a Parcel by hand.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

import android.os.Parcel
import android.os.Parcelable

data class ContractDetailEntity(
    val id: String? = null,
    val bankCode: String,
    val maxDailyAmount: Long,
    val expiry: Int,
    var isEdit: Boolean = false,
    var isRenew: Boolean = false
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel exactly, and the booleans go out
     * as the ints 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(bankCode)
        parcel.writeLong(maxDailyAmount)
        parcel.writeInt(expiry)
        parcel.writeInt(if (isEdit) 1 else 0)
        parcel.writeInt(if (isRenew) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContractDetailEntity> {
        override fun createFromParcel(parcel: Parcel): ContractDetailEntity {
            // Reads the fields back in the order they were written, and id may stay null, but a
            // null bankCode throws at the !!.
            return ContractDetailEntity(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ContractDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
