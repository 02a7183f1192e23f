/*
 * Passes a shop item's id and title through an Android Parcel by writing both strings and reading
 * them back in the same order.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

import android.os.Parcel
import android.os.Parcelable

data class ShopItemNavigation(
    val id: String,
    val title: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
    }

    /**
     * Reads must follow writeToParcel's order, id then title. A missing string throws through !!.
     */
    companion object CREATOR : Parcelable.Creator<ShopItemNavigation> {
        override fun createFromParcel(parcel: Parcel): ShopItemNavigation {
            return ShopItemNavigation(parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<ShopItemNavigation?> {
            return arrayOfNulls(size)
        }
    }
}
