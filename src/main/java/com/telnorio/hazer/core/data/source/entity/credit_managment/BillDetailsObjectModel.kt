/*
 * Pairs a bill id with its CreditBillEntity so both can be passed through an Android Parcel. The
 * id is written first, and the bill's fields are then written by CreditBillEntity's own parcel
 * code.
 */
package com.telnorio.hazer.core.data.source.entity.credit_managment

import android.os.Parcel
import android.os.Parcelable

data class BillDetailsObjectModel (
    val billId: String,
    val creditBillEntity: CreditBillEntity
) : Parcelable{
    /**
     * Reads values in the same order writeToParcel writes them. The !! throws if the parcel holds
     * a null string where the id is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CreditBillEntity.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billId)
        creditBillEntity.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillDetailsObjectModel> {
        override fun createFromParcel(parcel: Parcel): BillDetailsObjectModel {
            return BillDetailsObjectModel(parcel)
        }

        override fun newArray(size: Int): Array<BillDetailsObjectModel?> {
            return arrayOfNulls(size)
        }
    }
}
