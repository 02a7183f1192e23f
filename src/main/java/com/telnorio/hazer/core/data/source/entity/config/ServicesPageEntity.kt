/*
 * Describes one services category with an optional list of service codes and a mutable
 * isHighlighted flag, and serves as both a DelegateAdapterItem and a Parcelable. Parceling writes
 * category, categoryCode, the presence-tagged serviceCodes list, then the flag. Each
 * ServiceCodeEntity writes itself, and createFromParcel reads the same sequence back.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import java.util.ArrayList

data class ServicesPageEntity(
    val category: String?,
    val categoryCode: String?,
    val serviceCodes: List<ServiceCodeEntity>?,
    var isHighlighted: Boolean = false,
) : Parcelable, DelegateAdapterItem {
    /**
     * A missing categoryCode gives an empty id, so all such categories share one id.
     */
    override fun id(): String {
        return categoryCode ?: ""
    }

    override fun content(): ServicesPageEntity {
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(categoryCode)
        // A leading 0/1 marks whether the list is present, followed by its size and items
        if (serviceCodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceCodes.size)
            for (entity in serviceCodes) {
                entity.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isHighlighted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServicesPageEntity> {
        override fun createFromParcel(parcel: Parcel): ServicesPageEntity {
            val category = parcel.readString()
            val categoryCode = parcel.readString()
            // For a list of two codes the parcel holds 1, then 2, then both entities; a null list
            // holds only 0 and no size.
            val serviceCodes: List<ServiceCodeEntity>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ServiceCodeEntity>(size)
                for (i in 0 until size) {
                    list.add(ServiceCodeEntity.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // isHighlighted is read last because writeToParcel writes it after the list, and
            // reading it any earlier would misalign every later value.
            return ServicesPageEntity(category, categoryCode, serviceCodes, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ServicesPageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
