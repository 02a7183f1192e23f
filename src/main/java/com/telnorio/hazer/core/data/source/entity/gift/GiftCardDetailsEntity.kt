/*
 * Holds one gift card's details plus a nested action, and moves them through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Three predicates sort the card by its action's
 * actionType string.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import android.os.Parcel
import android.os.Parcelable

data class GiftCardDetailsEntity(
    var color: String = "#CA9E67",
    var description: String = "",
    var id: String = "",
    var title: String = "",
    var type: String = "",
    var limited: Boolean = false,
    var serviceCode: String = "",
    var action: GiftCardDetailActionEntity
): Parcelable {
    /**
     * Reads must match the write order in writeToParcel exactly, or every later field is misread.
     * Each !! throws if the parcel holds a null string; the constructor defaults are not used
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        GiftCardDetailActionEntity.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(type)
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (limited) 1 else 0)
        parcel.writeString(serviceCode)
        // The action is written inline rather than as a separate Parcelable, so it must stay last
        // and be read with GiftCardDetailActionEntity.CREATOR.createFromParcel.
        action.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each check is an exact, case-sensitive match, so an actionType outside the three values
     * makes all three return false.
     */
    fun isLocalPage(): Boolean {
        return action.actionType == "PAGE"
    }

    fun isWebPage(): Boolean {
        return action.actionType == "BROWSER"
    }

    fun isWebView(): Boolean {
        return action.actionType == "WEBVIEW"
    }

    companion object CREATOR : Parcelable.Creator<GiftCardDetailsEntity> {
        override fun createFromParcel(parcel: Parcel): GiftCardDetailsEntity {
            return GiftCardDetailsEntity(parcel)
        }

        override fun newArray(size: Int): Array<GiftCardDetailsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
