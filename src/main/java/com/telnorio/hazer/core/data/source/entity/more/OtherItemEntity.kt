/*
 * Groups MoreItemEntity entries under a category and name as one delegate adapter item whose
 * content is itself. writeToParcel writes the two strings, the item count, then each item inline
 * through MoreItemEntity.writeToParcel; createFromParcel reads them in that order and rebuilds
 * exactly that many items.
 */
package com.telnorio.hazer.core.data.source.entity.more

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class OtherItemEntity(
    var category: String,
    var name: String,
    var list: List<MoreItemEntity>,
) : Parcelable, DelegateAdapterItem {
    // Touches each item's type name, but the id returned is always Unit
    override fun id(): Any {
        list.forEach { it.type.name }
        return Unit
    }

    override fun content(): OtherItemEntity {
        return this
    }

    companion object CREATOR : Parcelable.Creator<OtherItemEntity> {
        override fun createFromParcel(parcel: Parcel): OtherItemEntity {
            val category = parcel.readString()!!
            val name = parcel.readString()!!
            // The count read here tells the loop how many inline items follow; with 0 the list is
            // empty and no item is read.
            val listSize = parcel.readInt()
            val list = ArrayList<MoreItemEntity>(listSize)
            for (i in 0 until listSize) {
                list.add(MoreItemEntity.createFromParcel(parcel))
            }
            return OtherItemEntity(category, name, list)
        }

        override fun newArray(size: Int): Array<OtherItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(name)
        val selfArray = list.toTypedArray()
        dest.writeInt(selfArray.size)
        selfArray.forEach { it.writeToParcel(dest, flags) }
    }

}
