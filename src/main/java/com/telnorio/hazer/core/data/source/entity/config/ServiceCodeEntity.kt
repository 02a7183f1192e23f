/*
 * Holds one service's title, code, image links, status and optional badge, plus an optional nested
 * list of child services of the same type, and turns this tree into a Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order. Both recurse into
 * serviceGroups, so each child is written and read inline right after its parent's list size.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class ServiceCodeEntity(
    val title: String? = "",
    val code: String? = "",
    val activeImageUrl: String? = "",
    val inactiveImageUrl: String? = "",
    var status: String? = "",
    var hasBadge: Boolean = false,
    var badge: BadgeEntity? = null,
    var serviceGroups: List<ServiceCodeEntity>? = null
) : Parcelable, DelegateAdapterItem {
    override fun id(): String {
        // The id is the title, so this needs a non-null title, and items with equal titles report
        // the same id.
        return title!!
    }

    override fun content(): ServiceCodeEntity {
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(activeImageUrl)
        parcel.writeString(inactiveImageUrl)
        parcel.writeString(status)
        // The Boolean is written as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (hasBadge) 1 else 0)
        parcel.writeSerializable(badge)
        serviceGroups.let { list ->
            if (list == null) parcel.writeInt(0) else{
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceCodeEntity> {
        override fun createFromParcel(parcel: Parcel): ServiceCodeEntity {
            return ServiceCodeEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readSerializable() as BadgeEntity?,
                if (parcel.readInt() == 0){
                    null
                } else{
                    arrayListOf<ServiceCodeEntity>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size){
                            add(createFromParcel(parcel))
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<ServiceCodeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
