/*
 * Carries a city record between Android components through a Parcel. The nullable Int and Boolean
 * fields are written as a presence flag followed by the value. The Parcel constructor reads that
 * same sequence, in the same order that writeToParcel emits it.
 */
package com.telnorio.hazer.core.data.source.entity.charity

import android.os.Parcel
import android.os.Parcelable

data class CharityCityEntity(
    val code: Int?,
    val id: String,
    val isDefault: Boolean?,
    val parentId: String?,
    val parentTitle: String,
    val title: String,
    val type: String?
): Parcelable {
    /**
     * Each branch reads the flag before the value, so code = 42 is stored as 1, 42 and null as a
     * single 0; the !! on id, parentTitle and title throws on a null string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 marker comes before the value, while writeInt(0) on its own stands for null, which
        // keeps the later reads aligned.
        this.code?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(this.id)

        // After the presence marker, the Boolean is written as a second Int: 1 for true and 0 for
        // false.
        this.isDefault?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        // parentId and type may be null; writeString accepts null and readString returns it.
        parcel.writeString(this.parentId)
        parcel.writeString(this.parentTitle)
        parcel.writeString(this.title)
        parcel.writeString(this.type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CharityCityEntity> {
        override fun createFromParcel(parcel: Parcel): CharityCityEntity {
            return CharityCityEntity(parcel)
        }

        override fun newArray(size: Int): Array<CharityCityEntity?> {
            return arrayOfNulls(size)
        }
    }
}
