/*
 * Lets a QR submission travel between Android components as a Parcelable, with its type and client
 * id alongside and the request carried by Java serialization.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.qrcode

import android.os.Parcel
import android.os.Parcelable

data class SubmitQrObjectModel(var type: String = "", var submitQrRequest: SubmitQrRequest, var clientId: String = "") :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // This relies on SubmitQrRequest being Serializable, which also carries its body fields
        // terminalId and paymentId.
        parcel.writeSerializable(submitQrRequest)
        parcel.writeString(clientId)
    }

    companion object CREATOR : Parcelable.Creator<SubmitQrObjectModel> {
        override fun createFromParcel(parcel: Parcel): SubmitQrObjectModel {
            // Reads in the same order writeToParcel wrote; the !! holds because only non-null
            // strings were written.
            return SubmitQrObjectModel(
                parcel.readString()!!,
                parcel.readSerializable() as SubmitQrRequest,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubmitQrObjectModel?> {
            return arrayOfNulls(size)
        }
    }
}
