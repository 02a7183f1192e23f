/*
 * An intro type pairs a name with an integer and can be passed in a Parcel; FIRST, SECOND and
 * THIRD are preset values.
 */
package com.telnorio.hazer.core.data.source.entity.direct_debit

import android.os.Parcel
import android.os.Parcelable

data class IntroType(val typeName: String, val otherField: Int) : Parcelable {
    companion object {
        val FIRST = IntroType("First", 1)
        val SECOND = IntroType("Second", 2)
        val THIRD = IntroType("Third", 3)

        @JvmField
        val CREATOR = object : Parcelable.Creator<IntroType> {
            override fun createFromParcel(parcel: Parcel): IntroType {
                // Reads in writeToParcel's order, string then int; a null string makes !! throw.
                return IntroType(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<IntroType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeInt(otherField)
    }
}
