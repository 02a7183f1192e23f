/*
 * Pairs a bill id with an InstallmentBillEntity so both travel together in one Parcel.
 */
package com.telnorio.hazer.core.data.source.entity.credit_managment

import android.os.Parcel
import android.os.Parcelable

data class InstallmentDetailsObjectModel(
    val billId: String,
    val entity: InstallmentBillEntity
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InstallmentDetailsObjectModel> {
        override fun createFromParcel(parcel: Parcel): InstallmentDetailsObjectModel {
            // Reads the nested entity straight from the same parcel, right after billId, matching
            // writeToParcel's order.
            return InstallmentDetailsObjectModel(
                parcel.readString()!!,
                InstallmentBillEntity.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<InstallmentDetailsObjectModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billId)
        // Writes the entity's fields inline with no class tag, so reading must call its CREATOR
        // directly rather than a generic readParcelable.
        entity.writeToParcel(parcel, flags)

    }
}
