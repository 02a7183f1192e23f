/*
 * Carries two optional amounts across an Android Parcel. writeToParcel writes each amount as a
 * presence flag, followed by the value only when the flag is 1. createFromParcel reads them back
 * in the same order, so commissionAmount must stay first on both sides.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable

data class WalletDirectDebitEntity(
    val commissionAmount: Long? = null,
    val remainingAmount: Long? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletDirectDebitEntity> {
            override fun createFromParcel(parcel: Parcel): WalletDirectDebitEntity {
                // Example: a null commission and a remaining amount of 500 arrive as 0, then 1 and
                // 500, giving (null, 500).
                return WalletDirectDebitEntity(
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                    parcel.readInt().let { if (it == 0) null else parcel.readLong() }
                )
            }

            override fun newArray(size: Int): Array<WalletDirectDebitEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        commissionAmount.let { parcel.writeInt(if (it==null) 0 else 1); it?.let{ n-> parcel.writeLong(n) } }
        // Written second to match the second read; swapping only one side would put each amount in
        // the other field.
        remainingAmount.let { parcel.writeInt(if (it==null) 0 else 1); it?.let{ n-> parcel.writeLong(n) } }
    }
}
