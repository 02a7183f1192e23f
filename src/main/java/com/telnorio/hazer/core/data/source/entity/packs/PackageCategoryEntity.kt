/*
 * Models a package category with an id, an optional type and status, a title and selection flags,
 * and acts as its own adapter item. writeToParcel and createFromParcel must agree on field order,
 * and the nullable isDefault sits behind a presence flag.
 */
package com.telnorio.hazer.core.data.source.entity.packs

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import java.util.UUID

data class PackageCategoryEntity(
    val id: String = UUID.randomUUID().toString(),
    var type: String?,
    var status: String?,
    var title: String = "",
    var isSelected: Boolean,
    var isDefault: Boolean? = false
) : Parcelable, DelegateAdapterItem {

    /**
     * Adapter identity comes from title, not from the id field.
     */
    override fun id(): String {
        return this.title
    }

    override fun content(): PackageCategoryEntity {
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.type)
        parcel.writeString(this.status)
        parcel.writeString(this.title)
        parcel.writeInt(if (isSelected) 1 else 0)
        // Writes a presence flag and then the value: true writes 1,1, false writes 1,0, and null
        // writes only 0.
        isDefault?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): PackageCategoryEntity {
            return PackageCategoryEntity(
                id = parcel.readString()!!,
                type = parcel.readString(),
                status = parcel.readString(),
                title = parcel.readString()!!,
                isSelected = parcel.readInt()!=0,
                isDefault = parcel.readInt().let {
                    // A zero flag yields null and leaves the following int unread.
                    if (it == 0)
                        null
                    else
                        parcel.readInt() != 0                }
            )
        }

        override fun newArray(size: Int): Array<PackageCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
