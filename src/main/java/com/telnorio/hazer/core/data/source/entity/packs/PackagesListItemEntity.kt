/*
 * Holds one package list entry and lets it travel between Android components as a Parcelable while
 * also acting as a delegate-adapter item. writeToParcel writes fields in declaration order, and
 * CREATOR.createFromParcel reads them back by position in that same order, so the two must always
 * be changed together. The nullable top flag is written with a presence marker, and only type and
 * dateUntil are read back as nullable strings.
 */
package com.telnorio.hazer.core.data.source.entity.packs

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class PackagesListItemEntity(
    var id: String = "",
    var code: String = "",
    var titleName: String = "",
    var priceAmount: Long = 0,
    var displayAmount: Long = 0,
    var duration: Int = Int.MIN_VALUE,
    var durationType: String = "",
    var top: Boolean? = false,
    var sort: Int = 1,
    var priority: Int = Int.MAX_VALUE,
    val type: String? = "",
    val categoryTitle : String = "",
    val categoryList : List<String> = arrayListOf(),
    val dateUntil: String? = "",
) : Parcelable, DelegateAdapterItem {

    /**
     * Identity comes from titleName, not the id field, so two entries with the same title share
     * one identity.
     */
    override fun id(): String {
        return titleName
    }

    /**
     * Returns the whole entity as its content, so any comparison of content covers every
     * constructor property through the data-class equals.
     */
    override fun content(): PackagesListItemEntity {
        return this
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(titleName)
        parcel.writeLong(priceAmount)
        parcel.writeLong(displayAmount)
        parcel.writeInt(duration)
        parcel.writeString(durationType)
        // A nullable flag is written as a presence marker followed by its value
        val top = this.top
        // Example: null writes only 0, true writes 1 then 1, and false writes 1 then 0.
        if (top == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (top) 1 else 0)
        }
        parcel.writeInt(sort)
        parcel.writeInt(priority)
        parcel.writeString(type)
        parcel.writeString(categoryTitle)
        // Read back with createStringArrayList, which rebuilds it as an ArrayList.
        parcel.writeStringList(categoryList)
        parcel.writeString(dateUntil)

    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackagesListItemEntity> {
        override fun createFromParcel(parcel: Parcel): PackagesListItemEntity {
            return PackagesListItemEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString(),
            )
        }

        /**
         * Every slot starts as null for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<PackagesListItemEntity?> {
            return arrayOfNulls(size)
        }
    }

}
