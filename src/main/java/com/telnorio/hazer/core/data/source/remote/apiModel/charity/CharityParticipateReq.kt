/*
 * Carries a charity participation request with an amount and optional category, province, city and
 * balance ids, named for JSON by Gson keys and made Parcelable so it can be written to and rebuilt
 * from a Parcel.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.charity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CharityParticipateReq(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("provinceId")
    var provinceId: String? = null,
    @SerializedName("cityId")
    var cityId: String? = null,
    @SerializedName("accountBalances")
    var balances: ArrayList<String>? = null

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CharityParticipateReq> {
        override fun createFromParcel(parcel: Parcel): CharityParticipateReq {
            // Reads values in exactly the order writeToParcel writes them; a change to one order
            // must be mirrored in the other, or values land in the wrong fields.
            return CharityParticipateReq(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CharityParticipateReq?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(amount)
        out.writeString(categoryId)
        out.writeString(provinceId)
        out.writeString(cityId)
        // A null balances list is written as null, and createStringArrayList reads it back as
        // null.
        out.writeStringList(balances)
    }
}
