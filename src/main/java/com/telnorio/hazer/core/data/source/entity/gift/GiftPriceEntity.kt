/*
 * Holds one gift price record whose fields may all be null. It can be shown as an adapter item and
 * passed between Android components in a Parcel. The private Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them. Each nullable Double or Boolean is preceded by
 * an int flag marking whether it is present. CREATOR is what the platform calls to rebuild an
 * instance.
 */
package com.telnorio.hazer.core.data.source.entity.gift

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import kotlin.math.absoluteValue

data class GiftPriceEntity(
        var id: String? = null,
        var amount: Double? = null,
        var displayAmount: Double? = null,
        var productItemId: String? = null,
        var productId: String? = null,
        var categoryId: String? = null,
        var taxIncluded: Boolean? = null,
        var status: String? = null,
        var effectiveTime: String? = null,
        var expiryTime: String? = null,
        var createdts: String? = null,
        var creator: String? = null
) : Parcelable, DelegateAdapterItem {

    /**
     * Gives the gap between amount and displayAmount as a percentage of amount: amount 50 and
     * displayAmount 40 give 10 / 50 * 100 = 20.0, and absoluteValue makes displayAmount 60 give
     * 20.0 as well; a null amount gives 0.0.
     */
    fun calculateDiscount() = if (amount != null) ((amount!! - displayAmount!!).absoluteValue / amount!! * 100) else 0.0


    override fun content() = this


    override fun id() = id!!


    /**
     * Reads must match writeToParcel field for field, since changing either side alone shifts
     * every later value; for taxIncluded, a 0 flag means null, otherwise a second int is read and
     * nonzero means true.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Writes a lone 0 for null, or 1 followed by the value, which is the flag the constructor
        // checks with readInt.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount!!)
        }
        if (displayAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(displayAmount!!)
        }
        parcel.writeString(productItemId)
        parcel.writeString(productId)
        parcel.writeString(categoryId)
        if (taxIncluded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (taxIncluded!!) 1 else 0)
        }
        parcel.writeString(status)
        parcel.writeString(effectiveTime)
        parcel.writeString(expiryTime)
        parcel.writeString(createdts)
        parcel.writeString(creator)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftPriceEntity> {
            override fun createFromParcel(parcel: Parcel): GiftPriceEntity {
                return GiftPriceEntity(parcel)
            }

            override fun newArray(size: Int): Array<GiftPriceEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
