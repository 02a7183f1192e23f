/*
 * Describes an intro item with text, an image and mutable selected and clickable flags. It works
 * both as a Parcelable and as a DelegateAdapterItem: the adapter identifies it by title, and it
 * returns itself as content. Parceling writes three strings, then each nullable flag as a presence
 * int followed by its value.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class IntroEntity(
    val description: String?,
    val image: String?,
    val title: String?,
    var selected: Boolean? = false,
    var clickable: Boolean? = true,
) : Parcelable, DelegateAdapterItem {
    /**
     * Throws if title is null, because the id must be non-null.
     */
    override fun id(): Any = title!!

    override fun content(): IntroEntity = this

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt() != 0
        },
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt() != 0
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(title)
        // Writes 0 for null, or 1 followed by 1 or 0 for true or false, matching the constructor's
        // reads.
        selected.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        clickable.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntroEntity> {
        override fun createFromParcel(parcel: Parcel): IntroEntity {
            return IntroEntity(parcel)
        }

        override fun newArray(size: Int): Array<IntroEntity?> {
            return arrayOfNulls(size)
        }
    }

}
