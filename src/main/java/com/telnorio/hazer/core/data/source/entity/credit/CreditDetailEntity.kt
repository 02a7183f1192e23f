/*
 * Models a credit detail row with title, subtitle, drawable resource id and type, and serves it
 * both as a Parcelable and as an adapter item. Fields go into and out of the parcel in one fixed
 * order: title, subTitle, imageSrc, then the type name.
 */
package com.telnorio.hazer.core.data.source.entity.credit

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CreditDetailEntity(
    val title: String,
    val subTitle: String,
    @DrawableRes val imageSrc: Int,
    val type: CreditDetailType,
) : Parcelable, DelegateAdapterItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(subTitle)
            // The drawable resource id is stored as a plain int.
            writeInt(imageSrc)
            writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The title is the identity, so rows with equal titles share an id.
     */
    override fun id() = title

    override fun content() = this

    companion object CREATOR : Parcelable.Creator<CreditDetailEntity> {
        override fun createFromParcel(parcel: Parcel): CreditDetailEntity =
            CreditDetailEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                CreditDetailType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<CreditDetailEntity?> = arrayOfNulls(size)
    }
}
