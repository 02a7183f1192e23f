/*
 * Holds three string fields for a credit registration request and writes them to a Parcel in a
 * fixed order, which createFromParcel reads back in the same order.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable

data class RegisterCreditRemoteRequest(
        val nationalCode: String = "",
        val birthDate: String = "",
        val ssn: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationalCode)
        parcel.writeString(birthDate)
        parcel.writeString(ssn)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RegisterCreditRemoteRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterCreditRemoteRequest {
            // The !! holds because writeToParcel only writes these non-null properties. A parcel
            // with a null string in any of these slots would throw here instead.
            return RegisterCreditRemoteRequest(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegisterCreditRemoteRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterCreditRemoteRequest> = Creator()
    }
}
