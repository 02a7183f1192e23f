/*
 * Holds one certificate inquiry result as both a delegate adapter item and a Parcelable; the
 * Parcel constructor reads the six strings in exactly the order writeToParcel writes them, so
 * adding or reordering a field means changing both.
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CertificateInquiryEntity(
    val nationalCode: String,
    val fullName: String,
    val certificateType: String,
    val certificateNumber: String,
    val issuanceDate: String,
    val creditDuration: String
): Parcelable, DelegateAdapterItem {


    /**
     * The issuance date string serves as the item id, so two certificates issued on the same date
     * get the same id.
     */
    override fun id(): String {
        return issuanceDate
    }

    override fun content(): CertificateInquiryEntity {
        return this
    }

    /**
     * Each read uses !!, so a null string in the parcel throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationalCode)
        parcel.writeString(fullName)
        parcel.writeString(certificateType)
        parcel.writeString(certificateNumber)
        parcel.writeString(issuanceDate)
        parcel.writeString(creditDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CertificateInquiryEntity> {
        override fun createFromParcel(parcel: Parcel): CertificateInquiryEntity {
            return CertificateInquiryEntity(parcel)
        }

        override fun newArray(size: Int): Array<CertificateInquiryEntity?> {
            return arrayOfNulls(size)
        }
    }


}
