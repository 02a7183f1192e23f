/*
 * Holds a driving license's owner, title, number, issue date and validity as mutable strings and
 * moves them through Parcels in a fixed field order.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the fields are var, changing one also changes this data class's equals and hashCode
 * results.
 */
data class DrivingLicenseEntity(
    var owner: String,
    var title: String,
    var licenseNumber: String,
    var licenseIssueDate: String,
    var licenseValidity:String

) : Parcelable {

    /**
     * Reads must follow writeToParcel's order, and a null string in the parcel throws
     * NullPointerException at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(owner)
        parcel.writeString(title)
        parcel.writeString(licenseNumber)
        parcel.writeString(licenseIssueDate)
        parcel.writeString(licenseValidity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrivingLicenseEntity> {
        override fun createFromParcel(parcel: Parcel): DrivingLicenseEntity {
            return DrivingLicenseEntity(parcel)
        }

        override fun newArray(size: Int): Array<DrivingLicenseEntity?> {
            return arrayOfNulls(size)
        }
    }

}
