/*
 * Parcels a payment type with an optional objectModel string. The enum name is written first and
 * the string second, and they are read back in that order.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.data.source.entity.payments.PaymentType

data class ViolationPaymentObject(
    val type: PaymentType,
    val objectModel: String? = null
) :Parcelable{
    /**
     * Unlike the type, objectModel is read without !!, so a null written by writeToParcel comes
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        PaymentType.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(objectModel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViolationPaymentObject> {
        override fun createFromParcel(parcel: Parcel): ViolationPaymentObject {
            return ViolationPaymentObject(parcel)
        }

        override fun newArray(size: Int): Array<ViolationPaymentObject?> {
            return arrayOfNulls(size)
        }
    }
}
