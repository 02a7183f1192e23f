/*
 * Holds one phone bill's ids, amounts and mno as nullable strings, filled by Gson from the JSON
 * keys named in SerializedName and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the eight fields in the same order,
 * because a Parcel is read back by position and not by name.
 */
package com.telnorio.hazer.core.data.source.entity.phoneBill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PhoneBillType(
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("billId")
    var billId: String? = "",
    @SerializedName("billPayId")
    var billPayId: String? = "",
    @SerializedName("hotBillId")
    var hotBillId: String? = "",
    @SerializedName("hotBillPayId")
    var hotBillPayId: String? = "",
    @SerializedName("amountFinal")
    var amountFinal: String? = "",
    @SerializedName("amountMid")
    var amountMid: String? = "",
    @SerializedName("mno")
    var mno: String? = "",
):Parcelable, Serializable {

    /**
     * A null field is written as a null string, so readString gives back null rather than the
     * empty default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(billId)
        parcel.writeString(billPayId)
        parcel.writeString(hotBillId)
        parcel.writeString(hotBillPayId)
        parcel.writeString(amountFinal)
        parcel.writeString(amountMid)
        parcel.writeString(mno)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents():  Int  {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneBillType>  {
        override fun createFromParcel(parcel : Parcel): PhoneBillType {
            // The values fill the constructor by position, so any added, removed or reordered
            // property needs the same change in writeToParcel.
            return PhoneBillType(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PhoneBillType?> {
            return arrayOfNulls(size)
        }
    }
}
