/*
 * Parcels a receipt made of an optional list of line items, a total amount, an optional plate and
 * a title. Each nullable field is preceded by an int flag: 1 means present and 0 means absent. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.telnorio.hazer.core.data.source.entity.car

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ViolationReceipt(
    val list: ArrayList<ViolationReceiptItem>?,
    val totalAmount: String,
    val pLateItem: PlateItem?,
    val title: String
) :Parcelable{
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        kotlin.run {
            // A flag of 0 gives a null list. An empty list writes 1 and then size 0, and it reads
            // back as empty, not null.
            val flag = parcel.readInt()
            if (flag == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Items are read unchecked, as they were written with writeValue
                ArrayList<Any?>(size).apply {
                    for (i in 0 until size) {
                        add(
                            parcel.readValue(ViolationReceipt::class.java.classLoader)
                        )
                    }
                } as ArrayList<ViolationReceiptItem>
            }
        },
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<PlateItem>().createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // For two items the parcel holds 1, 2, item, item. writeValue stores each Serializable
            // item so that readValue can rebuild it.
            it.forEach { item ->
                parcel.writeValue(item)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(totalAmount)
        // The plate is written inline after a 1 flag, and the reader checks that flag before
        // calling PlateItem's creator.
        pLateItem?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViolationReceipt> {
        override fun createFromParcel(parcel: Parcel): ViolationReceipt {
            return ViolationReceipt(parcel)
        }

        override fun newArray(size: Int): Array<ViolationReceipt?> {
            return arrayOfNulls(size)
        }
    }
}
