/*
 * Moves a nullable plate item and a violation id through Android Parcels by hand, writing a
 * presence int, then the plate item, then the id, and reading them back in that same order.
 */
package com.telnorio.hazer.core.data.source.entity.car

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class AllInquiryPaymentModel(
    val plateItem: PlateItem?,
    val violationId: String) : Parcelable {
    /**
     * A leading 0 gives a null plate item, and any other int hands the parcel to the PlateItem
     * creator; a null id string throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0)
            null
        else
            parcelableCreator<PlateItem>().createFromParcel(parcel),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag for the nullable plate item
        if (plateItem == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            plateItem.writeToParcel(parcel, flags)
        }

        parcel.writeString(violationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllInquiryPaymentModel> {
        override fun createFromParcel(parcel: Parcel): AllInquiryPaymentModel {
            return AllInquiryPaymentModel(parcel)
        }

        override fun newArray(size: Int): Array<AllInquiryPaymentModel?> {
            return arrayOfNulls(size)
        }
    }


}
