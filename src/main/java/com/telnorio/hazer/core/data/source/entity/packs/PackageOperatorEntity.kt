/*
 * Represents a selectable operator with a title, an mno code, an image URL and an optional default
 * marker, and parcels it field by field. The id defaults to a random UUID string for each new
 * instance, but id() returns the title rather than that field. Writing and reading follow the same
 * fixed order of six fields.
 */
package com.telnorio.hazer.core.data.source.entity.packs

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import java.util.UUID

data class PackageOperatorEntity(
    val id: String = UUID.randomUUID().toString(),
    var title: String,
    var isSelected: Boolean,
    var mno: String = "",
    var imageUrl: String,
    var isDefault: Boolean? = false
) : Parcelable, DelegateAdapterItem {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * isDefault is written with a presence flag: null writes 0, true writes 1 then 1, and false
     * writes 1 then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(title)
            writeInt((if (isSelected) 1 else 0))
            writeString(mno)
            writeString(imageUrl)
            if (isDefault == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt((if (isDefault!!) 1 else 0))
            }
        }
    }

    override fun id(): String {
        return title
    }

    override fun content(): PackageOperatorEntity {
        return this
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable? {
        return super.payload(other)
    }

    companion object CREATOR : Parcelable.Creator<PackageOperatorEntity?> {
        override fun createFromParcel(parcel: Parcel): PackageOperatorEntity {
            // The reads mirror the write order. Because the id is read back, a restored operator
            // keeps its UUID instead of getting a new default one. readString()!! throws if a
            // string slot holds null.
            return PackageOperatorEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PackageOperatorEntity?> {
            return arrayOfNulls(size)
        }
    }
}
