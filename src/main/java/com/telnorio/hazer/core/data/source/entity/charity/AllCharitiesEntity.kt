/*
 * Carries one charity record so it can pass between Android components as a Parcelable and show in
 * a delegate adapter list under its id. writeToParcel flattens fields in declaration order,
 * marking nullable cities, priority and campaign with a 0/1 presence int, and CREATOR reads them
 * back in that order, handing nested cities and campaign to their own creators.
 */
package com.telnorio.hazer.core.data.source.entity.charity

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class AllCharitiesEntity(
    val cities: List<CharityCityEntity>?,
    val cityBased: Boolean,
    val clientId: String?,
    val expts: String?,
    val createdts: String?,
    val creator: String?,
    val iconUrl: String? = null,
    val id: String,
    val bannerUrl: String?,
    val imageUrl: String?,
    val priority: Int?,
    val status: String?,
    val title: String,
    val campaign: CharityCampaignEntity?,
    var isPinned: Boolean = false
): Parcelable, DelegateAdapterItem{
    override fun id(): String = id

    override fun content(): CharityModelContent = CharityModelContent(false)

    inner class CharityModelContent(private val isPinned: Boolean){
        override fun equals(other: Any?): Boolean {
            return other is CharityModel && isPinned == other.isPinned
        }

        override fun hashCode(): Int {
            var result = isPinned.hashCode()
            return result
        }

    }

    /**
     * Each read here must line up with the matching write in writeToParcel; swapping or skipping
     * one shifts every later field and misreads the rest of the parcel.
     */
    companion object CREATOR : Parcelable.Creator<AllCharitiesEntity> {
        override fun createFromParcel(parcel: Parcel): AllCharitiesEntity {
            return AllCharitiesEntity(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<CharityCityEntity>(size)
                    for (i in 0 until size) {
                        list.add(CharityCityEntity.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) CharityCampaignEntity.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AllCharitiesEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (cities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to parse.
            parcel.writeInt(cities.size)
            for (city in cities) {
                city.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (cityBased) 1 else 0)
        parcel.writeString(clientId)
        parcel.writeString(expts)
        parcel.writeString(createdts)
        parcel.writeString(creator)
        parcel.writeString(iconUrl)
        parcel.writeString(id)
        parcel.writeString(bannerUrl)
        parcel.writeString(imageUrl)
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        parcel.writeString(status)
        parcel.writeString(title)
        if (campaign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            campaign.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPinned) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
