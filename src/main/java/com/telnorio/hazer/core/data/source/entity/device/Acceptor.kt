/*
 * Wraps a single image URL so it can be passed in an Android Parcel; the parcel constructor must
 * read exactly what writeToParcel writes, in the same order.
 */
package com.telnorio.hazer.core.data.source.entity.device

import android.os.Parcel
import android.os.Parcelable

data class Acceptor(var imageUrl: String) : Parcelable {
    /**
     * The non-null assertion throws if the parcel yields a null string.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Acceptor> {
        override fun createFromParcel(parcel: Parcel): Acceptor {
            return Acceptor(parcel)
        }

        override fun newArray(size: Int): Array<Acceptor?> {
            return arrayOfNulls(size)
        }
    }

}
