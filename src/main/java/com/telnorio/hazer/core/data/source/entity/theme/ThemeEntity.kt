/*
 * A theme choice that can be shown as an adapter list item and sent through a Parcel.
 * writeToParcel writes the title, code and selected flag in that order, and CREATOR reads them
 * back in the same order, so both sides must change together.
 */
package com.telnorio.hazer.core.data.source.entity.theme

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class ThemeEntity(
    var themeTitle: String,
    var themeCode: Int,
    var selected: Boolean = false,
) : Parcelable, DelegateAdapterItem {
    override fun id(): Int {
        return themeCode
    }

    override fun content(): Any {
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(themeTitle)
        parcel.writeInt(themeCode)
        // The Boolean is stored as an int, 1 or 0. On reading, any nonzero value becomes true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeEntity> {
        override fun createFromParcel(parcel: Parcel): ThemeEntity {
            return ThemeEntity(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ThemeEntity?> {
            return arrayOfNulls(size)
        }
    }

}
