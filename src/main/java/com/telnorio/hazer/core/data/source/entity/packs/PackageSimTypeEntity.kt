/*
 * Models a SIM type option with a title, type, status, selection, an optional default flag and a
 * nullable list of prefixes, and makes it Parcelable. Its parcel format is a fixed sequence that
 * writeToParcel produces and CREATOR reads back in the same order. The nullable Boolean is carried
 * as a presence flag followed by its value. id() returns the title, not the generated UUID.
 */
package com.telnorio.hazer.core.data.source.entity.packs

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import java.util.UUID

data class PackageSimTypeEntity constructor(
    val id: String = UUID.randomUUID().toString(),
    var title: String = "",
    var type: String = "",
    var status: String = "",
    var isSelected: Boolean,
    var isDefault: Boolean? = false,
    val prefixes: List<String>? = emptyList()
) : Parcelable, DelegateAdapterItem {

    override fun id(): String {
        return title
    }

    override fun content(): PackageSimTypeEntity {
        return this
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable? {
        return super.payload(other)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(title)
            writeString(type)
            writeString(status)
            writeInt(if (isSelected) 1 else 0)
            if (isDefault == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isDefault!!) 1 else 0)
            }
            // writeStringList accepts null, and createStringArrayList returns null for it. A null
            // prefixes value therefore comes back as null, while an empty list comes back as an
            // empty ArrayList.
            writeStringList(prefixes)
        }
    }

    companion object CREATOR : Parcelable.Creator<PackageSimTypeEntity?> {
        override fun createFromParcel(parcel: Parcel): PackageSimTypeEntity {
            // The argument order matters here. The default flag's presence int is read before its
            // value, and the prefix list is read last because it was written last.
            return PackageSimTypeEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<PackageSimTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
