/*
 * Holds one entry with its kind, title, image resource, optional image URL and badge, and a
 * disabled flag, and acts as a delegate adapter item keyed by its type. writeToParcel and
 * CREATOR.createFromParcel handle the same seven fields in the same order, so a change to one must
 * be made to both.
 */
package com.telnorio.hazer.core.data.source.entity.more

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.data.source.entity.config.BadgeMoreEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class MoreItemEntity(
    val type: MoreType,
    val title: String,
    val imageSrc: Int,
    var hasImageUrl: Boolean = false,
    var badgeEntity: BadgeMoreEntity? = null,
    var imageUrl: String? = null,
    var isDisabled: Boolean = false
) : Parcelable, DelegateAdapterItem {
    override fun id(): MoreType {
        return type
    }

    override fun content(): MoreItemEntity {
        return this
    }

    companion object CREATOR : Parcelable.Creator<MoreItemEntity> {
        override fun createFromParcel(parcel: Parcel): MoreItemEntity {
            return MoreItemEntity(
                MoreType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as BadgeMoreEntity?,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MoreItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(imageSrc)
        // Booleans are stored as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (hasImageUrl) 1 else 0)
        dest.writeSerializable(badgeEntity)
        dest.writeString(imageUrl)
        dest.writeInt(if (isDisabled) 1 else 0)
    }

}
