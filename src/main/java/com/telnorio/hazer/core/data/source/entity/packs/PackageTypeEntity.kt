/*
 * Holds a selectable package type together with a drawable resource id for its icon, and id()
 * returns the type. Parceling writes the type, the selected flag and the drawable id in that
 * order, and the creator reads them back in the same order.
 */
package com.telnorio.hazer.core.data.source.entity.packs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class PackageTypeEntity(
    var type: String,
    var isSelected: Boolean,
    @DrawableRes
    val imageDrawable: Int
) : Parcelable, DelegateAdapterItem {
    override fun id(): String {
        return type
    }

    override fun content(): PackageTypeEntity {
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(type)
            writeInt(if (isSelected) 1 else 0)
            // The resource id is written as a plain int with no null marker, because the field is
            // non-nullable.
            writeInt(imageDrawable)

        }
    }
    companion object CREATOR : Parcelable.Creator<PackageTypeEntity?> {
        override fun createFromParcel(parcel: Parcel): PackageTypeEntity {
            // The second and third reads are both ints. If the write order of isSelected and
            // imageDrawable were swapped, the values would be silently mixed up rather than
            // causing a failure.
            return PackageTypeEntity(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PackageTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
