/*
 * Describes a list row with a title, caption, icon value and enabled flag. It acts as its own
 * adapter item keyed by title, and flattens to a Parcel in a fixed order that CREATOR reads back
 * field by field.
 */
package com.telnorio.hazer.core.data.source.entity.other

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class ServiceByCaptionEntity(
    var title: String = "",
    var caption: String = "",
    var icon: Int = 0,
    var enabledItem: Boolean = true
) : Parcelable, DelegateAdapterItem {

    override fun id(): String {
        return this.title
    }

    override fun content(): ServiceByCaptionEntity {
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.caption)
        parcel.writeInt(this.icon)
        // The boolean travels as an int, 1 when enabled and 0 otherwise; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (enabledItem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceByCaptionEntity> {
        override fun createFromParcel(parcel: Parcel): ServiceByCaptionEntity {
            // The reads must follow writeToParcel's order exactly.
            return ServiceByCaptionEntity(
                title = parcel.readString()!!,
                caption = parcel.readString()!!,
                icon = parcel.readInt(),
                enabledItem = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ServiceByCaptionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
