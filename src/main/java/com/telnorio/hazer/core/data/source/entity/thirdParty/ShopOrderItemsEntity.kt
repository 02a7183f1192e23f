/*
 * A single order line item that holds amount, count and title as strings. It can be listed through
 * an adapter and written into a Parcel, including nested inside ResultShopOrderEntity's parcel
 * after that parcel's item count.
 */
package com.telnorio.hazer.core.data.source.entity.thirdParty

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class ShopOrderItemsEntity(
    var amount: String = "",
    var count: String = "",
    var title: String = ""
) : Parcelable, DelegateAdapterItem {
    /**
     * The title serves as the id, so two items with the same title return the same id.
     */
    override fun id(): String {
        return title
    }

    override fun content(): ShopOrderItemsEntity {
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(count)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopOrderItemsEntity> {
        override fun createFromParcel(parcel: Parcel): ShopOrderItemsEntity {
            return ShopOrderItemsEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShopOrderItemsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
