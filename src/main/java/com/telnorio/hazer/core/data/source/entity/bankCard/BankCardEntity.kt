/*
 * Holds one bank card's details and its display and selection flags, which can be sent between
 * Android components in a Parcel and are shown through a delegate adapter that reads id() and
 * content(). The secondary constructor rebuilds an instance by reading the fields in exactly the
 * order writeToParcel writes them, and CREATOR hands that constructor to the framework.
 */
package com.telnorio.hazer.core.data.source.entity.bankCard

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class BankCardEntity(
    var id: String = "",
    var isDefault: Boolean = false,
    var cardNumber: String = "",
    var expireDate: String = "",
    var cardTitle: String = "",
    var showDetails: Boolean = false,
    var flipIsBackVisible: Boolean = false,
    var isCardSelected: Boolean = false,
    var bankIconUrl: String = "",
    var bankName: String = "",
    var cardNikName: String = "",
) : Parcelable, DelegateAdapterItem {
    override fun id(): String {
        return id
    }

    override fun content(): BankCardEntity {
        return this
    }

    /**
     * Booleans travel as ints, 1 or 0, so any nonzero value reads back as true; changing the order
     * of a read here without changing the matching write shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(cardNumber)
        parcel.writeString(expireDate)
        parcel.writeString(cardTitle)
        parcel.writeInt(if (showDetails) 1 else 0)
        parcel.writeInt(if (flipIsBackVisible) 1 else 0)
        parcel.writeInt(if (isCardSelected) 1 else 0)
        parcel.writeString(bankIconUrl)
        parcel.writeString(bankName)
        parcel.writeString(cardNikName)
    }

    /**
     * Android looks up this object by the name CREATOR when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<BankCardEntity> {
        override fun createFromParcel(parcel: Parcel): BankCardEntity {
            return BankCardEntity(parcel)
        }

        override fun newArray(size: Int): Array<BankCardEntity?> {
            return arrayOfNulls(size)
        }
    }
}
