/*
 * Carries a country title and image URL as a Parcelable so it can pass between Android components.
 * CREATOR rebuilds it through the private Parcel constructor, which must read the two strings in
 * the same order that writeToParcel writes them.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import android.os.Parcel
import android.os.Parcelable

data class GiftAttributesEntity(
        val countryTitle: String? = "",
        val countryImageUrl: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftAttributesEntity> = object : Parcelable.Creator<GiftAttributesEntity> {
            override fun createFromParcel(source: Parcel): GiftAttributesEntity = GiftAttributesEntity(source)
            override fun newArray(size: Int): Array<GiftAttributesEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * A null read is kept as null, because both fields are nullable.
     */
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryTitle)
        dest.writeString(countryImageUrl)
    }
}
