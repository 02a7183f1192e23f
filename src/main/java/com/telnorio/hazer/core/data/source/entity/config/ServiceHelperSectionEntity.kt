/*
 * Holds one helper section (its type, title, texts, image URL and body paragraphs) plus a mutable
 * isShow flag, and serves as both a Parcelable and a DelegateAdapterItem. It reports its title as
 * its id and itself as its content. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order, because a Parcel is read back by position.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class ServiceHelperSectionEntity(
    val type: String,
    val title: String,
    val subTitle: String,
    val description: String,
    val imageUrl: String,
    val bodySectionList: List<String>,
    var isShow: Boolean = false,
) : Parcelable, DelegateAdapterItem {
    /**
     * Two sections with the same title give the same id.
     */
    override fun id(): String {
        return title
    }

    override fun content(): ServiceHelperSectionEntity {
        return this
    }

    /**
     * The write order here must match the read order in createFromParcel; isShow is stored as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeStringList(bodySectionList)
        parcel.writeInt(if (isShow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceHelperSectionEntity> {
        override fun createFromParcel(parcel: Parcel): ServiceHelperSectionEntity {
            return ServiceHelperSectionEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ServiceHelperSectionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
