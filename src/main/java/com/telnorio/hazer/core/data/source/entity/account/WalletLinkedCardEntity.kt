/*
 * Carries a linked card's identifiers and two optional status strings across an Android Parcel.
 * writeToParcel writes the five strings in constructor order, and createFromParcel reads them back
 * in that same order, so the two must stay aligned.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable

data class WalletLinkedCardEntity(
    var pan: String = "",
    var id: String = "",
    var provider: String = "",
    var status: String?,
    var cardStatus: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletLinkedCardEntity> {
            override fun createFromParcel(parcel: Parcel): WalletLinkedCardEntity {
                // The first three reads use !! because pan, id and provider are non-null; a parcel
                // with null in those positions throws here.
                return WalletLinkedCardEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WalletLinkedCardEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pan)
        parcel.writeString(id)
        parcel.writeString(provider)
        // status and cardStatus may be null; writeString accepts null, and readString returns it
        // unchanged.
        parcel.writeString(status)
        parcel.writeString(cardStatus)
    }
}
