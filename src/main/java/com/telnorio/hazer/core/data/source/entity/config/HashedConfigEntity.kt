/*
 * Four hash strings, each defaulting to empty, carried between Android components as a Parcelable.
 * They are written and read back in the same order: config, content, shops, error messages.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcel
import android.os.Parcelable

data class HashedConfigEntity(
    val hashedConfig: String = "",
    val hashedContent: String = "",
    val hashedShops: String = "",
    val hashedErrorMessages: String = ""
):Parcelable {
    /**
     * Every property is a non-null String, so a parcel from writeToParcel never yields null here,
     * while a parcel holding null in these slots makes !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hashedConfig)
        parcel.writeString(hashedContent)
        parcel.writeString(hashedShops)
        parcel.writeString(hashedErrorMessages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HashedConfigEntity> {
        override fun createFromParcel(parcel: Parcel): HashedConfigEntity {
            return HashedConfigEntity(parcel)
        }

        override fun newArray(size: Int): Array<HashedConfigEntity?> {
            return arrayOfNulls(size)
        }
    }
}
