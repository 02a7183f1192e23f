/*
 * Packs a payment navigation outcome into a Parcel and restores it in the same field order: a
 * success flag, a list of used balance strings and an optional extra object.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import android.os.Parcel
import android.os.Parcelable

data class PaymentNavigationResul(
    val status:Boolean,
    val usedBalances:ArrayList<String>,
    var extraObject:Any? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        parcel.readValue(PaymentNavigationResul::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and the constructor maps any non-zero value back to true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeStringList(usedBalances)
        // Only types that Parcel.writeValue can tag are accepted here.
        parcel.writeValue(extraObject)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentNavigationResul> {
        override fun createFromParcel(parcel: Parcel): PaymentNavigationResul {
            return PaymentNavigationResul(parcel)
        }

        override fun newArray(size: Int): Array<PaymentNavigationResul?> {
            return arrayOfNulls(size)
        }
    }
}
