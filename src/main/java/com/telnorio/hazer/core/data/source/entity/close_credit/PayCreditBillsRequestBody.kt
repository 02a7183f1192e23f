/*
 * Request body for paying a chosen set of bills; Gson takes its JSON keys from the annotations,
 * and the same two fields can also go through a Parcel.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * billIdList defaults to an empty mutable list, so a body can be built from the flag alone and ids
 * added later.
 */
data class PayCreditBillsRequestBody(
    @SerializedName("hotbill")
    var hotBill: Boolean,
    @SerializedName("bills")
    var billIdList: MutableList<String> = mutableListOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and createFromParcel reads any nonzero int as true.
        parcel.writeInt(if (hotBill) 1 else 0)
        parcel.writeStringList(billIdList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayCreditBillsRequestBody> {
        override fun createFromParcel(parcel: Parcel): PayCreditBillsRequestBody {
            return PayCreditBillsRequestBody(
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<PayCreditBillsRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
