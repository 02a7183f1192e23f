/*
 * Holds an integer debt and two strings, and passes them through a Parcel as one int followed by
 * two strings.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

import android.os.Parcel
import android.os.Parcelable

data class Parent(
    val debt: Int,
    val divisionDate: String,
    val id: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(debt)
        parcel.writeString(divisionDate)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<Parent> {
        /**
         * The !! holds because writeToParcel only writes non-null strings; a parcel holding null
         * in either slot would throw here.
         */
        override fun createFromParcel(parcel: Parcel): Parent {
            return Parent(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Parent?> {
            return arrayOfNulls(size)
        }
    }
}
