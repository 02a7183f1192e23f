/*
 * Holds one charity campaign as a list item and lets it pass between Android components through a
 * Parcel. The Parcel constructor reads the fields in the exact order writeToParcel writes them,
 * and CREATOR hands createFromParcel to that constructor.
 */
package com.telnorio.hazer.core.data.source.entity.charity

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CharityCampaignModel(
    val id: Int,
    val title: String,
    val remainingDays: String,
    val amount: Long,
    val maxAmount: Long,
    val icon: Int,
): Parcelable, DelegateAdapterItem {

    override fun id(): Int {
        return id
    }

    /**
     * Returns the model itself, so its content is compared by the data-class equals over all six
     * constructor fields.
     */
    override fun content(): CharityCampaignModel {
        return this
    }

    /**
     * Reads an Int, two Strings, two Longs and an Int, matching writeToParcel; the !! throws if a
     * string arrives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(remainingDays)
        parcel.writeLong(amount)
        parcel.writeLong(maxAmount)
        parcel.writeInt(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CharityCampaignModel> {
        override fun createFromParcel(parcel: Parcel): CharityCampaignModel {
            return CharityCampaignModel(parcel)
        }

        override fun newArray(size: Int): Array<CharityCampaignModel?> {
            return arrayOfNulls(size)
        }
    }

}
