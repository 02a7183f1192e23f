/*
 * Holds a title, image URL and description that can be passed in an Android Parcel, written and
 * read back one string at a time.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcel
import android.os.Parcelable

data class DDebitIntroEntity(
    val title: String,
    val imageUrl: String,
    val description: String
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel, because Parcel values are read
     * back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DDebitIntroEntity> {
        override fun createFromParcel(parcel: Parcel): DDebitIntroEntity {
            // Reads follow the write order, and a null string fails the non-null assertion.
            return DDebitIntroEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DDebitIntroEntity?> {
            return arrayOfNulls(size)
        }
    }
}
