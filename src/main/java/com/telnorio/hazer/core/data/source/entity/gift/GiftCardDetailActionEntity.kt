/*
 * Describes an action on a gift card detail: the action itself, its type, a confirmation button
 * caption and a title. It is a Parcelable so it can travel between Android components as four
 * strings, which CREATOR reads back through the private constructor.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import android.os.Parcel
import android.os.Parcelable

data class GiftCardDetailActionEntity(
    var action: String = "",
    var actionType: String = "",
    var confirmationButtonCaption: String = "",
    var title: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardDetailActionEntity> =
            object : Parcelable.Creator<GiftCardDetailActionEntity> {
                override fun createFromParcel(source: Parcel): GiftCardDetailActionEntity =
                    GiftCardDetailActionEntity(source)

                override fun newArray(size: Int): Array<GiftCardDetailActionEntity?> = arrayOfNulls(size)
            }
    }

    /**
     * Reads the strings in writeToParcel's order. The !! operator throws NullPointerException if
     * any read gives null, so all four values must be non-null when written.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(actionType)
        dest.writeString(confirmationButtonCaption)
        dest.writeString(title)
    }
}
