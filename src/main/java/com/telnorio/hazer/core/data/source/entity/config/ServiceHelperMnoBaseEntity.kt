/*
 * Holds an mno value, a title, an image URL and a list of ServiceHelperSectionEntity sections, and
 * writes them to a Parcel as three strings, the section count, then each section inline through
 * its own writeToParcel. createFromParcel reads the same order and passes each section to
 * ServiceHelperSectionEntity.createFromParcel, so that section layout must read back exactly what
 * it writes for the entries after it to line up.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class ServiceHelperMnoBaseEntity(
    val mno: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val sectionList: List<ServiceHelperSectionEntity> = emptyList()
) : Parcelable, DelegateAdapterItem {

    /**
     * The id is the title; with the defaults it is an empty string, so items built without a title
     * share one id.
     */
    override fun id(): String {
        return title
    }

    override fun content(): ServiceHelperMnoBaseEntity {
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mno)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeInt(sectionList.size)
        sectionList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceHelperMnoBaseEntity> {

        override fun createFromParcel(parcel: Parcel): ServiceHelperMnoBaseEntity {
            return ServiceHelperMnoBaseEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<ServiceHelperSectionEntity>().apply {
                    // A size of zero gives an empty list, which matches the emptyList default.
                    val size = parcel.readInt()
                    repeat(size){
                        add(ServiceHelperSectionEntity.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ServiceHelperMnoBaseEntity?> {
            return arrayOfNulls(size)
        }
    }
}
