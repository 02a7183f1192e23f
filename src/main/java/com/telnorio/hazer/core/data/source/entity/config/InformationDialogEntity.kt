/*
 * Holds the text of an information dialog in a Parcelable data class. writeToParcel writes body,
 * footer, serviceCategory, subTitle and title in that order. The Parcel constructor reads them
 * back in the same order, and CREATOR calls that constructor to rebuild instances.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcel
import android.os.Parcelable

data class InformationDialogEntity(
    val body: MutableList<String>? = mutableListOf(),
    val footer: String? = "",
    val serviceCategory: String? = "",
    val subTitle: String? = "",
    val title: String? = ""
) : Parcelable {
    /**
     * The reads must follow writeToParcel's order exactly, or values land in the wrong fields. A
     * null written on one side comes back as null, not as the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(body)
        parcel.writeString(footer)
        parcel.writeString(serviceCategory)
        parcel.writeString(subTitle)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InformationDialogEntity> {
        override fun createFromParcel(parcel: Parcel): InformationDialogEntity {
            return InformationDialogEntity(parcel)
        }

        override fun newArray(size: Int): Array<InformationDialogEntity?> {
            return arrayOfNulls(size)
        }
    }
}
