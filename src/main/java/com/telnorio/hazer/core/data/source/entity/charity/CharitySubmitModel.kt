/*
 * Carries a charity participation request, with its title, image URL and an optional city list,
 * across Android Parcels. The writer and the reader must use the same field order: id, the nested
 * request, title, image URL, then a presence flag, a count and each city.
 */
package com.telnorio.hazer.core.data.source.entity.charity

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateReq

data class CharitySubmitModel(
    val charityId: String,
    val submitModel: CharityParticipateReq,
    val title: String,
    val imageUrl: String,
    val charityCities: ArrayList<CharityCityEntity>? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CharitySubmitModel> {
        override fun createFromParcel(parcel: Parcel): CharitySubmitModel {
            // Reads strictly by position to mirror writeToParcel, and readString()!! throws if a
            // string field comes back null.
            return CharitySubmitModel(
                parcel.readString()!!,
                CharityParticipateReq.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                charityCities = if (parcel.readInt() == 0) null else ArrayList<CharityCityEntity>().apply {
                    (0 until parcel.readInt()).forEach { _ ->
                        add(CharityCityEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CharitySubmitModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(charityId)
            // The nested request is written inline rather than as a parcelable reference, so the
            // reader calls its CREATOR directly.
            submitModel.writeToParcel(this, flags)
            writeString(title)
            writeString(imageUrl)
            // Flag 0 keeps a null list distinct from an empty one, which is written as flag 1
            // followed by size 0.
            if (charityCities == null)
                writeInt(0)
            else {
                writeInt(1)
                with(this) {
                    writeInt(charityCities.size)
                    charityCities.forEach { it.writeToParcel(this, flags) }
                }
            }
        }
    }

}
