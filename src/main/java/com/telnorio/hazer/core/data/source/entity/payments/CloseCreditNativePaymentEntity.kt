/*
 * Parcelable holder for a credit-closing payment request, written field by field with the request
 * body's own parcel form appended last. The write and read orders must stay identical, since a
 * Parcel holds no field names.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.data.source.entity.close_credit.PayCreditBillsRequestBody

data class CloseCreditNativePaymentEntity(
    val clientId: String,
    val orderType: String,
    val creditAccountId: String,
    val isOrgUser: Boolean,
    val balanceId: String,
    val requestBody: PayCreditBillsRequestBody
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(orderType)
        parcel.writeString(creditAccountId)
        // The Boolean is stored as 1 or 0 and restored with != 0.
        parcel.writeInt(if (isOrgUser) 1 else 0)
        parcel.writeString(balanceId)
        // Written inline, so createFromParcel reads the body straight from the same Parcel
        // position.
        requestBody.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CloseCreditNativePaymentEntity> {
        override fun createFromParcel(parcel: Parcel): CloseCreditNativePaymentEntity {
            // Each readString() result is forced non-null with !!, so reading a null string
            // throws.
            return CloseCreditNativePaymentEntity(
                clientId = parcel.readString()!!,
                orderType = parcel.readString()!!,
                creditAccountId = parcel.readString()!!,
                isOrgUser = parcel.readInt() != 0,
                balanceId = parcel.readString()!!,
                requestBody = PayCreditBillsRequestBody.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CloseCreditNativePaymentEntity?> = arrayOfNulls(size)
    }
}
