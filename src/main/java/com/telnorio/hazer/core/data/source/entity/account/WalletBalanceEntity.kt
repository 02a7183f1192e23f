/*
 * Models a wallet's balance record, including a list of part balances, and parcels it for Android.
 * writeToParcel puts a 0/1 int flag before each nullable scalar or nested entity, and writes the
 * list's size before the list. createFromParcel reads the same sequence back, so the two must
 * change together. getWalletCashBalance and getWalletCreditBalance derive amounts from the list
 * according to each entry's main flag.
 */
package com.telnorio.hazer.core.data.source.entity.account

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class WalletBalanceEntity(
    var balance: Long? = null,
    var balances: ArrayList<WalletBalancesEntity> = arrayListOf(),
    var createdts: String? = null,
    val creator: String? = null,
    val status: String? = null,
    val transactionsCountEntity: TransactionsCountEntity? = null,
    val typeId: String? = null,
    val ddebit: WalletDirectDebitEntity? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by an int flag telling whether they follow
        val balance = this.balance
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(balance)
        }
        // The count comes first so createFromParcel can size the list and read exactly that many
        // entries; an empty list writes 0 and nothing else.
        parcel.writeInt(balances.size)
        for (entity in balances) {
            entity.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdts)
        parcel.writeString(creator)
        parcel.writeString(status)
        val transactionsCountEntity = this.transactionsCountEntity
        if (transactionsCountEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transactionsCountEntity.writeToParcel(parcel, flags)
        }
        parcel.writeString(typeId)
        val ddebit = this.ddebit
        if (ddebit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ddebit.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Sums value over every entry whose main is false. For example, entries (main=true, 500),
     * (false, 200) and (false, 300) give 500. A null main, or a null value on a non-main entry,
     * throws NullPointerException.
     */
    fun getWalletCreditBalance(): Long {
        var creditBalance: Long = 0
        for (items in balances) {
            if (!items.main!!)
                creditBalance += items.value!!
        }
        return creditBalance
    }

    /**
     * Returns the value of the last entry whose main is true rather than a sum, and 0 when there
     * is no such entry. A null main on any entry, or a null value on a main entry, throws.
     */
    fun getWalletCashBalance(): Long {
        var cashBalance: Long = 0
        for (items in balances) {
            if (items.main!!)
                cashBalance = items.value!!
        }
        return cashBalance
    }

    companion object CREATOR : Parcelable.Creator<WalletBalanceEntity> {
        override fun createFromParcel(parcel: Parcel): WalletBalanceEntity {
            // The flag and the long are read in the order writeToParcel wrote them, and both must
            // be read before the list size.
            val balance = if (parcel.readInt() == 0) null else parcel.readLong()
            val size = parcel.readInt()
            val balances = ArrayList<WalletBalancesEntity>(size)
            for (i in 0 until size) {
                balances.add(WalletBalancesEntity.CREATOR.createFromParcel(parcel))
            }
            return WalletBalanceEntity(
                balance,
                balances,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<TransactionsCountEntity>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else WalletDirectDebitEntity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WalletBalanceEntity?> {
            return arrayOfNulls(size)
        }
    }

}
