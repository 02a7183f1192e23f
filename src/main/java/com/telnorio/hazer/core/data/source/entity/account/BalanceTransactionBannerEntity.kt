/*
 * Holds one banner's fields as mutable strings, an Int priority and an optional action, and moves
 * them through Android Parcels. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The CREATOR companion hands createFromParcel to that constructor, so
 * adding, removing or moving a field means changing both sides together.
 */
package com.telnorio.hazer.core.data.source.entity.account

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class BalanceTransactionBannerEntity(
        var id: String = "",
        var page: String = "",
        var subType: String = "",
        var imageUrl: String = "",
        var priority: Int = 0,
        var status: String = "",
        var effts: String = "",
        var expts: String = "",
        var title: String = "",
        var description: String = "",
        var thumbnailUrl: String = "",
        var action: ActionCodeEntity? = ActionCodeEntity()
) : Parcelable {

    /**
     * Reads ten strings with the priority Int fifth, matching the write order. The non-null
     * asserts hold because every String property here is non-nullable, but a null read would throw
     * NullPointerException. The final Int is the presence flag: 0 gives a null action, and any
     * other value decodes the action with its own parcelize creator.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcelableCreator<ActionCodeEntity>().createFromParcel(parcel))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(page)
        dest.writeString(subType)
        dest.writeString(imageUrl)
        dest.writeInt(priority)
        dest.writeString(status)
        dest.writeString(effts)
        dest.writeString(expts)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(thumbnailUrl)
        // Presence flag followed by the action itself
        val action = this.action
        // The local copy lets the compiler smart-cast the mutable property, so the action can be
        // used as non-null after the check.
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceTransactionBannerEntity> {
        override fun createFromParcel(parcel: Parcel): BalanceTransactionBannerEntity {
            return BalanceTransactionBannerEntity(parcel)
        }

        /**
         * The framework fills the null slots with objects it reads from the parcel.
         */
        override fun newArray(size: Int): Array<BalanceTransactionBannerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
