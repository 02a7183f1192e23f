/*
 * Carries one balance movement as an account balance id, a title and nullable Ints for balance,
 * index, new balance and value, and moves it through Android Parcels. Each nullable Int is written
 * as a 0 or 1 flag with the value after it, and the Parcel constructor reads everything back in
 * the same order.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable

data class BalanceTransactionEntity(
        val accountBalanceId: String? = null,
        val balance: Int? = null,
        val balanceTitle: String? = null,
        val indexNo: Int? = null,
        val newBalance: Int? = null,
        val value: Int? = null
) : Parcelable {

    /**
     * Read order is id, balance, title, indexNo, newBalance, value. For example, balance = 500 is
     * written as 1 then 500 and read back as 500, while null is written as a single 0, so the next
     * read begins at the title. The last field tests != 0 with the branches swapped, which decodes
     * the same way.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountBalanceId)
        // Each nullable Int is written as a presence flag followed by the value
        val balance = this.balance
        // Copying into a local allows a smart cast, so writeInt gets a plain Int.
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(balance)
        }
        // The title sits between two flagged Ints, and the constructor must read it at this same
        // position.
        parcel.writeString(balanceTitle)
        val indexNo = this.indexNo
        if (indexNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(indexNo)
        }
        val newBalance = this.newBalance
        if (newBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(newBalance)
        }
        val value = this.value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceTransactionEntity> {
        override fun createFromParcel(parcel: Parcel): BalanceTransactionEntity {
            return BalanceTransactionEntity(parcel)
        }

        override fun newArray(size: Int): Array<BalanceTransactionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
