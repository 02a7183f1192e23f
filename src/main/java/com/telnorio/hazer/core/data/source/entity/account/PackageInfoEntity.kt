/*
 * Carries a package record made of nullable fields and flattens it into an Android Parcel so it
 * can be passed between components. The writeToParcel method and Creator.createFromParcel must
 * visit the fields in exactly the same order. Nullable ints are stored as a flag followed by the
 * value, and strings are written directly. The platform finds the Creator through the CREATOR
 * field when it rebuilds an instance.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable

data class PackageInfoEntity(
    val amount: Int? = null,
    val channel: String? = null,
    val code: String? = null,
    val createdts: String? = null,
    val description: String? = null,
    val displayAmount: Int? = null,
    val duration: Int? = null,
    val durationType: String? = null,
    val mno: String? = null,
    val provider: String? = null,
    val simType: String? = null,
    val status: String? = null,
    val title: String? = null
) : Parcelable {

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null amount writes only a 0, while a value such as 500 writes 1 and then 500, so the
        // reader must read the flag before it knows whether a value follows.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeString(channel)
        parcel.writeString(code)
        parcel.writeString(createdts)
        parcel.writeString(description)
        if (displayAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayAmount)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeString(durationType)
        parcel.writeString(mno)
        parcel.writeString(provider)
        parcel.writeString(simType)
        parcel.writeString(status)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PackageInfoEntity> {
        override fun createFromParcel(parcel: Parcel): PackageInfoEntity {
            // Kotlin evaluates arguments left to right, so each read takes the next parcel slot in
            // write order. Reordering the constructor parameters or the writes would shift every
            // later field.
            return PackageInfoEntity(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PackageInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageInfoEntity> = Creator()
    }
}
