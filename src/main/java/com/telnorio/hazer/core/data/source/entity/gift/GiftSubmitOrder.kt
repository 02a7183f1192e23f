/*
 * Pairs a gift product with an order id and sends both through a Parcel by writing the product's
 * fields inline, then the id.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import android.os.Parcel
import android.os.Parcelable

data class GiftSubmitOrder(
    val giftCategoryItemsEntity: GiftProductItemsEntity,
    val orderId: String,
) : Parcelable {
    /**
     * createFromParcel consumes exactly the product's fields, leaving the order id next in the
     * parcel. A null id read back throws through !!.
     */
    constructor(parcel: Parcel) : this(
        GiftProductItemsEntity.createFromParcel(parcel),
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        giftCategoryItemsEntity.writeToParcel(parcel, flags)
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftSubmitOrder> {
        override fun createFromParcel(parcel: Parcel): GiftSubmitOrder {
            return GiftSubmitOrder(parcel)
        }

        override fun newArray(size: Int): Array<GiftSubmitOrder?> {
            return arrayOfNulls(size)
        }
    }

}
