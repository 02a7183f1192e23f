/*
 * Category title and code that can travel through an Android Parcel and act as a
 * DelegateAdapterItem. writeToParcel writes the title and then the code, and CREATOR reads them
 * back in that same order. A change to one side must be matched on the other.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class ServiceCategoryCodeEntity(
        val title: String? ="",
        val code: String? =""
) : Parcelable,DelegateAdapterItem {
    override fun id(): String {
        // Throws NullPointerException if title was passed as null; the default empty string
        // passes.
        return title!!
    }

    override fun content(): ServiceCategoryCodeEntity {
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceCategoryCodeEntity> {
        override fun createFromParcel(parcel: Parcel): ServiceCategoryCodeEntity {
            return ServiceCategoryCodeEntity(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ServiceCategoryCodeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
