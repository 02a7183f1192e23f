/*
 * Holds one gift category, with every field a nullable string. As a DelegateAdapterItem it exposes
 * its id and itself through id() and content(). Its ten strings go through a Parcel in declaration
 * order and come back through CREATOR.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class GiftCategoryEntity(
    var id: String? = null,
    var title: String? = null,
    var status: String? = null,
    var description: String? = null,
    var parentId: String? = null,
    var creator: String? = null,
    var updater: String? = null,
    var createdts: String? = null,
    var updatedts: String? = null,
    var image: String? = null
) : Parcelable, DelegateAdapterItem {
    /**
     * Leaves every field null, so calling id() on an instance built this way throws until id is
     * set.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null)

    /**
     * The !! throws a NullPointerException whenever id is null, for example after the no-arg
     * constructor or after unparcelling a null id.
     */
    override fun id(): String {
        return id!!
    }

    override fun content(): GiftCategoryEntity {
        return this
    }

    /**
     * The read order mirrors writeToParcel, and nulls pass through as null, so no field here fails
     * on a missing value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes follow the constructor's parameter order, so a new field must be added at the same
     * position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(status)
        parcel.writeString(description)
        parcel.writeString(parentId)
        parcel.writeString(creator)
        parcel.writeString(updater)
        parcel.writeString(createdts)
        parcel.writeString(updatedts)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): GiftCategoryEntity {
            return GiftCategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<GiftCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
