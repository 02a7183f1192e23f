/*
 * Holds one selectable package filter, identified by its name, with an optional duration, and
 * makes it a Parcelable so it can be stored in a Parcel and rebuilt. writeToParcel and
 * CREATOR.createFromParcel must stay in step: each field is written and read back in the same
 * order, so a new field has to be added to both.
 */
package com.telnorio.hazer.core.data.source.entity.packs

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class PackageFilterEntity constructor(
    var filterName: String,
    var isSelected: Boolean,
    var duration: Int?
) : Parcelable, DelegateAdapterItem {
    override fun id(): String {
        return filterName
    }

    override fun content(): PackageFilterEntity {
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order is name, selected flag, then duration. The nullable duration is written as a
     * presence flag followed by its value, so 30 becomes 1, 30 and null becomes a single 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(filterName)
            writeInt((if (isSelected) 1 else 0))
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(duration!!)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PackageFilterEntity?> {
        override fun createFromParcel(parcel: Parcel): PackageFilterEntity {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order,
            // and the duration flag is read before the value it guards.
            return PackageFilterEntity(
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PackageFilterEntity?> {
            return arrayOfNulls(size)
        }
    }
}
