/*
 * Carries a plate, a payment type and an amount between Android components as a Parcelable.
 * writeToParcel writes the plate's own fields, then the type's enum name, then the amount. The
 * Parcel constructor reads them back in that same order, so the two must always change together.
 */
package com.telnorio.hazer.core.data.source.entity.car

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.data.source.entity.payments.PaymentType

data class ViolationFeeObjectModel(
    val pLateItem: PlateItem,
    val type: PaymentType,
    val amount: String
) :Parcelable{
    constructor(parcel: Parcel) : this(
        parcelableCreator<PlateItem>().createFromParcel(parcel),
        PaymentType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pLateItem.writeToParcel(parcel, flags)
        // Stored by name, so the reader's PaymentType must have the same constant or valueOf
        // throws.
        parcel.writeString(type.name)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViolationFeeObjectModel> {
        override fun createFromParcel(parcel: Parcel): ViolationFeeObjectModel {
            return ViolationFeeObjectModel(parcel)
        }

        override fun newArray(size: Int): Array<ViolationFeeObjectModel?> {
            return arrayOfNulls(size)
        }
    }
}
