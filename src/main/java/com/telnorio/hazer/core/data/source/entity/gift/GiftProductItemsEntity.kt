/*
 * Carries one gift product between Android components by flattening it into a Parcel, and also
 * serves as a list item through DelegateAdapterItem. writeToParcel and the Parcel constructor must
 * handle the sixteen properties in the same order, since a Parcel holds no field names. CREATOR
 * rebuilds an instance by calling that constructor. The nullable Ints, Double and Boolean are each
 * preceded by a presence flag of 1 or 0, so null survives the round trip.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import java.io.Serializable

data class GiftProductItemsEntity(
    var id: String? = null,
    var categoryId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var productId: String? = null,
    var attributes: GiftItemAttributeEntity? = null,
    var images: ArrayList<String>? = null,
    var initial: Int? = null,
    var stock: Int? = null,
    var isSecure: Boolean? = null,
    var createdts: String? = null,
    var creator: String? = null,
    var status: String? = null,
    var price: GiftItemPriceEntity? = GiftItemPriceEntity(),
    var version: Double? = null,
    var percentage: String? = null,
) : Parcelable, Serializable, DelegateAdapterItem {
    /**
     * The !! throws NullPointerException when id is null, so an item needs an id before the
     * adapter asks for it.
     */
    override fun id(): String {
        return id!!
    }

    override fun content(): GiftProductItemsEntity {
        return this
    }

    /**
     * Reads values in the order writeToParcel writes them. For initial, stock, isSecure and
     * version the first readInt is the presence flag, and the value is read only when that flag is
     * non-zero. For example, flag 1 then 5 yields initial = 5, while flag 0 yields null and
     * consumes nothing more. A null price read back stays null rather than taking the default
     * GiftItemPriceEntity().
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as GiftItemAttributeEntity?,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as GiftItemPriceEntity?,
        parcel.readInt().let { if (it == 0) null else it.let { parcel.readDouble() } },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(productId)
        parcel.writeSerializable(attributes)
        parcel.writeStringList(images)
        // Writes flag 1 followed by the value, or flag 0 alone, matching the two reads in the
        // constructor.
        when {
            initial == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                initial?.let { parcel.writeInt(it) }
            }
        }
        when {
            stock == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                stock?.let { parcel.writeInt(it) }
            }
        }

        when {
            // Encoded as two ints, the presence flag and then 1 for true or 0 for false, so false
            // becomes 1, 0.
            isSecure == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isSecure!!) 1 else 0)
            }
        }
        parcel.writeString(createdts)
        parcel.writeString(creator)
        parcel.writeString(status)
        parcel.writeSerializable(price)
        // Same flag scheme, but the value is a double, so the reader must call readDouble after a
        // non-zero flag.
        when {
            version == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                version?.let { parcel.writeDouble(it) }
            }
        }
        parcel.writeString(percentage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GiftProductItemsEntity> {
        override fun createFromParcel(parcel: Parcel): GiftProductItemsEntity {
            return GiftProductItemsEntity(parcel)
        }

        override fun newArray(size: Int): Array<GiftProductItemsEntity?> {
            return arrayOfNulls(size)
        }
    }

}
