/*
 * Carries the display attributes of a wallet entry, with an optional nested WalletActionEntity,
 * and parcels them for Android. The nested action is written inline after a 0/1 int flag.
 * createFromParcel reads that flag first and only then decides whether to call
 * WalletActionEntity.CREATOR. As a result, all of the action's own fields sit in the stream
 * between backgroundColor and info.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable

data class WalletAttributesEntity(
    var backgroundColor: String? = "",
    var action: WalletActionEntity? = null,
    var info: String? = "",
    var pageId: String? = "",
    val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        // An int flag tells whether the nested action follows
        val action = this.action
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        parcel.writeString(info)
        parcel.writeString(pageId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletAttributesEntity> {
        override fun createFromParcel(parcel: Parcel): WalletAttributesEntity {
            // Kotlin evaluates these arguments left to right, which keeps the reads in the same
            // order as the writes; reordering the parameters would misalign the stream.
            return WalletAttributesEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null else WalletActionEntity.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WalletAttributesEntity?> {
            return arrayOfNulls(size)
        }
    }

}
