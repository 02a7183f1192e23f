/*
 * Parcelable carrier of four non-null third-party payment strings, written by writeToParcel and
 * rebuilt by Creator.createFromParcel in the same field order.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import android.os.Parcel
import android.os.Parcelable

data class ThirdPartyPaymentModelEntity(
    val orderId: String,
    val shippingUrl: String,
    val clientId: String,
    val code: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThirdPartyPaymentModelEntity> = Creator()
    }

    class Creator : Parcelable.Creator<ThirdPartyPaymentModelEntity> {
        override fun createFromParcel(parcel: Parcel): ThirdPartyPaymentModelEntity {
            // Fields are read back in the order they were written; each readString is non-null
            // asserted, so a null entry throws NullPointerException.
            return ThirdPartyPaymentModelEntity(
                orderId = parcel.readString()!!,
                shippingUrl = parcel.readString()!!,
                clientId = parcel.readString()!!,
                code = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ThirdPartyPaymentModelEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(shippingUrl)
        parcel.writeString(clientId)
        parcel.writeString(code)
    }
}
