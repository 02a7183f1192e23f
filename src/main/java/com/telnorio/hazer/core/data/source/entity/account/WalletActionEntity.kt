/*
 * Holds seven optional strings that describe a wallet action, and lets Android pass the object
 * between components as a Parcelable. writeToParcel writes the fields in declaration order.
 * CREATOR reads them back in that same order through the primary constructor, so a change to one
 * side needs the same change to the other. A null string is written as null and read back as null.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable

data class WalletActionEntity(
    var action: String? = null,
    val actionType: String? = null,
    var confirmButtonCaption: String? = null,
    var title: String? = null,
    val id: String? = null,
    val scope: String? = null,
    val shippingUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(actionType)
        parcel.writeString(confirmButtonCaption)
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(scope)
        parcel.writeString(shippingUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletActionEntity> {
        override fun createFromParcel(parcel: Parcel): WalletActionEntity {
            // The arguments are positional, so each readString fills the parameter whose value was
            // written at the same position.
            return WalletActionEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WalletActionEntity?> {
            return arrayOfNulls(size)
        }
    }

}
