/*
 * Models one entry keyed by mno, with a selection flag, charge prices and charge types, for Parcel
 * transport and delegate-adapter lists. Each list is written as a size int followed by its
 * elements: prices as ints, and types through ChargeTypeEntity's own writeToParcel. The Parcel
 * constructor mirrors that layout field by field, so the write and read order must change
 * together.
 */
package com.telnorio.hazer.core.data.source.entity.topUp

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class ChargeEntity(
    var mno : String,
    var isSelected  : Boolean,
    val chargePrices : List<Int>,
    val chargeTypes : List<ChargeTypeEntity>
):Parcelable, DelegateAdapterItem {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        mutableListOf<Int>().apply {
            // The count written first tells how many ints follow, and a count of zero gives an
            // empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readInt())
            }
        },
        mutableListOf<ChargeTypeEntity>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Each type is read by ChargeTypeEntity.CREATOR, which must consume exactly what
                // its writeToParcel wrote, or the next read starts at the wrong offset.
                add(ChargeTypeEntity.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mno)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(chargePrices.size)
        chargePrices.forEach { parcel.writeInt(it) }
        parcel.writeInt(chargeTypes.size)
        chargeTypes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun id(): String {
        // mno serves as the adapter id, so entries with the same mno share one id.
        return mno

    }

    override fun content(): ChargeEntity {
        return this
    }

    companion object CREATOR : Parcelable.Creator<ChargeEntity> {
        override fun createFromParcel(parcel: Parcel): ChargeEntity {
            return ChargeEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChargeEntity?> {
            return arrayOfNulls(size)
        }
    }

}
