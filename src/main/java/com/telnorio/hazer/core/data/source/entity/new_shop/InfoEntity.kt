/*
 * Represents an info entry that can be shown as a delegate adapter item and written to a Parcel.
 * The secondary constructor reads fields in exactly the order writeToParcel writes them: header
 * flag, title, description, a presence flag and count for sections, then the isShow flag, so
 * changing either side alone misreads every later field.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class InfoEntity(
    var isHeader: Boolean = false,
    val title: String,
    val description: String? = null,
    val sections: List<InfoSectionEntity>? = null,
    var isShow: Boolean = false,
) : Parcelable, DelegateAdapterItem {

    /**
     * The title doubles as the item identity, so entries sharing a title return the same id.
     */
    override fun id(): String {
        return title
    }

    override fun content(): InfoEntity {
        return this
    }

    /**
     * The title is read with !!, so a parcel holding a null title throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Items are written back to back after their count, without per-item markers
            List(parcel.readInt()) { parcelableCreator<InfoSectionEntity>().createFromParcel(parcel) }
        } else {
            null
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isHeader) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(description)
        // A 0 marker encodes null sections, distinct from an empty list, which writes 1 and then a
        // count of 0.
        if (sections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            sections.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isShow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoEntity> {
        override fun createFromParcel(parcel: Parcel): InfoEntity {
            return InfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<InfoEntity?> {
            return arrayOfNulls(size)
        }
    }


}
