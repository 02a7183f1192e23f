/*
 * Holds five required text fields and makes them Parcelable by writing and reading them as strings
 * in one fixed order.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcel
import android.os.Parcelable

data class AboutEntity(
    var description: String,
    var location: String,
    var webSite: String,
    var instagram: String,
    var linkedin: String
) : Parcelable {

    /**
     * The fields are written in constructor order, and createFromParcel reads them back by
     * position, so any reordering or added field must change both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(location)
        parcel.writeString(webSite)
        parcel.writeString(instagram)
        parcel.writeString(linkedin)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AboutEntity> {

        override fun createFromParcel(parcel: Parcel): AboutEntity {
            // Each readString result is forced non-null with !!, so a parcel that is missing a
            // string throws instead of yielding null.
            return AboutEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AboutEntity?> {
            return arrayOfNulls(size)
        }
    }

}
