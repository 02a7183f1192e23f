/*
 * Serves a gift card details block both as an adapter item, with its title as id and itself as
 * content, and as a Parcelable. It writes title and description, then the item list and extra
 * details, each behind a presence flag and delegated to their own writeToParcel. CREATOR reads
 * them back in that order.
 */
package com.telnorio.hazer.core.data.source.entity.account

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class GiftCardDetailsEntity(
    val title: String? = "",
    val description: String? = "",
    val giftCardItems: MutableList<GiftCardItemsEntity>? = ArrayList(),
    val extraDetails: GiftCardExtraDetailsEntity? = null,
) : Parcelable, DelegateAdapterItem {
    /**
     * A null title and an empty title both give the id "".
     */
    override fun id(): String = title ?: ""

    override fun content(): GiftCardDetailsEntity = this

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        // Layout is 0 for null; otherwise 1, the count, then each item. Two items write 1, 2,
        // item, item, while an empty list writes 1, 0 and reads back as an empty list rather than
        // null.
        if (giftCardItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(giftCardItems.size)
            giftCardItems.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (extraDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extraDetails.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardDetailsEntity> = object : Parcelable.Creator<GiftCardDetailsEntity> {
            override fun createFromParcel(source: Parcel): GiftCardDetailsEntity =
                GiftCardDetailsEntity(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else {
                        val giftCardItemsSize = source.readInt()
                        (0 until giftCardItemsSize).map {
                            // Each item's creator must consume exactly what its writeToParcel
                            // produced, or every later read, extraDetails included, starts at the
                            // wrong position.
                            parcelableCreator<GiftCardItemsEntity>().createFromParcel(source)
                        }.toMutableList()
                    },
                    if (source.readInt() != 0) parcelableCreator<GiftCardExtraDetailsEntity>().createFromParcel(source) else null,
                )

            override fun newArray(size: Int): Array<GiftCardDetailsEntity?> = arrayOfNulls(size)
        }
    }
}
