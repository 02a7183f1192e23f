/*
 * An order record, with an optional shipment and item list, that can be listed through an adapter
 * and passed in a Parcel. writeToParcel lays the fields out in a fixed order. Each nullable
 * non-string value goes behind an int flag, 0 for null and 1 for present, and createFromParcel
 * reads everything back in exactly that order. The shipment and each item write themselves into
 * the same parcel, so their own write and read order must match as well.
 */
package com.telnorio.hazer.core.data.source.entity.thirdParty

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class ResultShopOrderEntity(
    var id: String? = "",
    var clientTitle: String? = "",
    var payableAmount: Long? = 0,
    var clientImageUrl: String? = "",
    var createdts: String? = "",
    var code: String? = "",
    var status: String? = "",
    var shipment: ShopOrderShipmentEntity? = null,
    var totalAmount: Long? = 0,
    var orderItems: List<ShopOrderItemsEntity>? = null
) : Parcelable, DelegateAdapterItem {
    /**
     * The id comes from clientTitle, not from the id field. A null title becomes the empty string.
     */
    override fun id(): String {
        return clientTitle ?: ""
    }

    override fun content(): ResultShopOrderEntity {
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(clientTitle)
        // For example, a null payableAmount writes only 0, while 1500 writes 1 and then 1500.
        if (payableAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(payableAmount!!)
        }
        parcel.writeString(clientImageUrl)
        parcel.writeString(createdts)
        parcel.writeString(code)
        parcel.writeString(status)
        if (shipment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shipment!!.writeToParcel(parcel, flags)
        }
        if (totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalAmount!!)
        }
        if (orderItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to read. An empty list
            // writes 1 then 0, and it reads back as an empty list, not null.
            parcel.writeInt(orderItems!!.size)
            orderItems!!.forEach { it.writeToParcel(parcel, flags) }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultShopOrderEntity> {
        override fun createFromParcel(parcel: Parcel): ResultShopOrderEntity {
            return ResultShopOrderEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ShopOrderShipmentEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else { // 1 = list present, 0 = null
                    val itemsCount = parcel.readInt()
                    ArrayList<ShopOrderItemsEntity>(itemsCount).apply {
                        for (i in 0 until itemsCount) {
                            add(ShopOrderItemsEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ResultShopOrderEntity?> {
            return arrayOfNulls(size)
        }
    }
}
