/*
 * Wraps one nullable barcode string as a Parcelable item for the delegate adapter, which uses the
 * barcode as the item's id and the item itself as its content.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class BarcodeEntity(
        val barcode: String? = ""
) : Parcelable, DelegateAdapterItem {

    override fun id(): String {
        // A null barcode gives an empty id, so every item without a barcode shares that same id.
        return barcode.orEmpty()
    }

    override fun content(): BarcodeEntity {
        return this
    }

    /**
     * readString can return null, so a null barcode comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BarcodeEntity> {
        override fun createFromParcel(parcel: Parcel): BarcodeEntity {
            return BarcodeEntity(parcel)
        }

        override fun newArray(size: Int): Array<BarcodeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
