/*
 * Parcels a photo's description, address and date-time strings together with a stream that does
 * not survive the trip.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcel
import android.os.Parcelable

import java.io.InputStream

/**
 * A stream cannot be parcelled, so a null is written in its place, then three non-null strings in
 * fixed order.
 */
data class ViolationPhotoItem(
    val inputStream: InputStream?,
    val description: String,
    val address: String,
    val dateAndTime: String
) :Parcelable{
    /**
     * writeToParcel always writes null first, so readValue returns null here and the rebuilt item
     * has no stream. Any stream must be attached again after unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(ViolationPhotoItem::class.java.getClassLoader()) as InputStream?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keeps a slot for the stream so that the reader's readValue stays aligned with the three
        // strings that follow.
        parcel.writeValue(null)
        parcel.writeString(description)
        parcel.writeString(address)
        parcel.writeString(dateAndTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViolationPhotoItem> {
        override fun createFromParcel(parcel: Parcel): ViolationPhotoItem {
            return ViolationPhotoItem(parcel)
        }

        override fun newArray(size: Int): Array<ViolationPhotoItem?> {
            return arrayOfNulls(size)
        }
    }
}
