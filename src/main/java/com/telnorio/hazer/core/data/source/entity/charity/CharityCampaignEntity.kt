/*
 * Describes a charity campaign with its max and used amounts and writes itself to a Parcel as int,
 * string, string, int; CREATOR reads the same four values back in that order.
 */
package com.telnorio.hazer.core.data.source.entity.charity

import android.os.Parcel
import android.os.Parcelable

data class CharityCampaignEntity(
    val maxAmount: Int,
    val parentId: String?,
    val title: String,
    val usedAmount: Int
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CharityCampaignEntity> {
        override fun createFromParcel(parcel: Parcel): CharityCampaignEntity {
            return CharityCampaignEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CharityCampaignEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxAmount)
        parcel.writeString(parentId)
        parcel.writeString(title)
        parcel.writeInt(usedAmount)
    }

    override fun describeContents(): Int {
        return 0
    }
}
