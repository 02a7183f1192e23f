/*
 * Holds a service code, a title and a list of ServiceHelperMnoBaseEntity entries, and writes them
 * to a Parcel and reads them back in the same order: two strings, the list size, then each entry
 * inline through ServiceHelperMnoBaseEntity's own parcel methods.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class ServiceHelperEntity(
    val serviceCode: String,
    val title: String,
    val ServiceHelperMnoBasedList: List<ServiceHelperMnoBaseEntity>
) : Parcelable, DelegateAdapterItem {

    override fun id(): String {
        return title
    }

    override fun content(): ServiceHelperEntity {
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceCode)
        parcel.writeString(title)
        // The list has no null marker, only its size, so the reader's repeat count depends on
        // exactly this value having been written.
        parcel.writeInt(ServiceHelperMnoBasedList.size)
        ServiceHelperMnoBasedList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceHelperEntity> {

        override fun createFromParcel(parcel: Parcel): ServiceHelperEntity {
            return ServiceHelperEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<ServiceHelperMnoBaseEntity>().apply {
                    val size = parcel.readInt()
                    repeat(size){
                        add(ServiceHelperMnoBaseEntity.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ServiceHelperEntity?> {
            return arrayOfNulls(size)
        }
    }
}
