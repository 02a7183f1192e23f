/*
 * Holds one gift product record that serves as an adapter item and can be passed through an
 * Android Parcel. writeToParcel writes the properties in constructor order, and
 * CREATOR.createFromParcel reads them back positionally in that same order, so both methods must
 * change together. The nested attributes and price entities write themselves inline and are read
 * back with their parcelize creators.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

/**
 * Every property defaults to null except price, which starts as an empty GiftPriceEntity.
 */
data class GiftProductEntity(
        var id: String? = null,
        var categoryId: String? = null,
        var title: String? = null,
        var description: String? = null,
        var productId: String? = null,
        var providerId: String? = null,
        var attributes: GiftAttributesEntity? = null,
        var image: String? = null,
        var initial: Int? = null,
        var stock: Int? = null,
        var isSecure: Boolean? = null,
        var createdts: String? = null,
        var creator: String? = null,
        var status: String? = null,
        var price: GiftPriceEntity? = GiftPriceEntity(),
        var version: Long? = null,
        var percentage: String? = null
) : DelegateAdapterItem, Parcelable {

    /**
     * Throws NullPointerException when id is null, so an instance needs an id before it can be
     * used as an adapter item.
     */
    override fun id(): String = id!!

    /**
     * Returns the instance itself, and as a data class its equality covers every constructor
     * property.
     */
    override fun content() = this

    // Nullable non-string fields are written behind a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null on its own, so string fields need no presence flag.
        parcel.writeString(id)
        parcel.writeString(categoryId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(productId)
        parcel.writeString(providerId)
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested entity is written inline with no length prefix, so its reader must
            // consume exactly what its writer produced.
            attributes!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(image)
        if (initial == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(initial!!)
        }
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stock!!)
        }
        if (isSecure == null) {
            parcel.writeInt(0)
        } else {

            parcel.writeInt(1)
            // A false value writes 1 then 0, while a null value writes only 0.
            parcel.writeInt(if (isSecure!!) 1 else 0)
        }
        parcel.writeString(createdts)
        parcel.writeString(creator)
        parcel.writeString(status)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // price can still be set to null after construction, and it then reads back as null
            // rather than as the default empty price.
            price!!.writeToParcel(parcel, flags)
        }
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(version!!)
        }
        parcel.writeString(percentage)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftProductEntity> {
        /**
         * Each argument consumes the next value in write order, and a presence flag of 0 skips the
         * value read.
         */
        override fun createFromParcel(parcel: Parcel): GiftProductEntity {
            return GiftProductEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<GiftAttributesEntity>().createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<GiftPriceEntity>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString())
        }

        /**
         * Slots start as null until they are filled.
         */
        override fun newArray(size: Int): Array<GiftProductEntity?> {
            return arrayOfNulls(size)
        }
    }

}
