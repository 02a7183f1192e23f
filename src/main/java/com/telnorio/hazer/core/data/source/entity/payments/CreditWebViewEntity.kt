/*
 * Carries a shipping URL, client id and order type between Android components as a Parcelable,
 * written and read back as three strings in the same order.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import android.os.Parcel
import android.os.Parcelable

data class CreditWebViewEntity(val shippingUrl: String, val clientId: String, val orderType: String) :
    Parcelable {

    class Creator : Parcelable.Creator<CreditWebViewEntity> {
        /**
         * Reads the strings in the order writeToParcel wrote them, so a null string from the
         * parcel throws at the !! check.
         */
        override fun createFromParcel(source: Parcel): CreditWebViewEntity =
            CreditWebViewEntity(source.readString()!!, source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<CreditWebViewEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditWebViewEntity> = Creator()
    }

    override fun toString(): String {
        return "CreditWebViewEntity(shippingUrl=$shippingUrl, clientId=$clientId, orderType=$orderType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shippingUrl)
        dest.writeString(clientId)
        dest.writeString(orderType)
    }
}
