/*
 * Holds one gift order's display and purchase details and makes it Parcelable so Android
 * components can pass it between each other. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. Creator wraps that constructor, and
 * CREATOR exposes it to the platform.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import android.os.Parcel
import android.os.Parcelable

data class GiftOrderModelEntity(
    val id: String = "",
    var giftTitle: String? = "",
    var giftImage: String? = "",
    var flagImage: String? = "",
    var countryName: String? = "",
    var count: Int? = 1,
    var amount: String? = "",
    var discount: String? = "",
    var date: String? = "",
    var time: String? = "",
    var code: String? = "",
    var pricingTitle: String? = "",
    var usageIn: String? = "",
    var expiryTime:String?=""
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly; any reordering shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A zero marker means the count was null; otherwise the value follows.
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(giftTitle)
        parcel.writeString(giftImage)
        parcel.writeString(flagImage)
        parcel.writeString(countryName)
        // The property is copied to a local so the null check smart-casts for writeInt.
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            // For example, count 3 is written as 1 then 3, while null is written as a single 0.
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(amount)
        parcel.writeString(discount)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(code)
        parcel.writeString(pricingTitle)
        parcel.writeString(usageIn)
        parcel.writeString(expiryTime)
    }

    /**
     * Zero declares that no file descriptors are contained.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftOrderModelEntity> {
        override fun createFromParcel(parcel: Parcel): GiftOrderModelEntity {
            return GiftOrderModelEntity(parcel)
        }

        override fun newArray(size: Int): Array<GiftOrderModelEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftOrderModelEntity> = Creator()
    }
}
