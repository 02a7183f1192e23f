/*
 * Item with active and inactive image URLs, a title, a code and a badge, all nullable, made
 * Parcelable so it can pass between Android components. The secondary constructor reads the fields
 * in exactly the order writeToParcel writes them, and the badge travels as a Serializable object.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcel
import android.os.Parcelable

data class GeneralEntity(

    val activeImageUrl:String?,
    val inactiveImageUrl:String?,
    val title:String?,
    val code:String?,
    val badge:BadgeMoreEntity?

) :Parcelable{
    /**
     * Reads four strings, then the badge; a null badge written by writeToParcel comes back as null
     * through the nullable cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BadgeMoreEntity?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeImageUrl)
        parcel.writeString(inactiveImageUrl)
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeSerializable(badge)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android framework looks up that static field to rebuild the
     * object.
     */
    companion object CREATOR : Parcelable.Creator<GeneralEntity> {
        override fun createFromParcel(parcel: Parcel): GeneralEntity {
            return GeneralEntity(parcel)
        }

        override fun newArray(size: Int): Array<GeneralEntity?> {
            return arrayOfNulls(size)
        }
    }

}
