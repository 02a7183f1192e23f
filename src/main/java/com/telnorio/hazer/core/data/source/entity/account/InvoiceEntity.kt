/*
 * Holds one invoice's display values as nullable strings, with type as the only required field,
 * and makes them passable between Android components and listable in a delegate adapter.
 * writeToParcel flattens the fields one string at a time in declaration order.
 * CREATOR.createFromParcel rebuilds the object by reading the same sequence back positionally into
 * the constructor, so the two lists must stay in step. For the adapter, id() yields type and
 * content() yields the instance itself.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class InvoiceEntity(
    val balanceType: String? = null,
    val date: String? = null,
    val time: String? = null,
    val status: String? = null,
    val title: String? = null,
    val type: String,
    val sourceCard: String?,
    val destinationCard: String?,
    val price: String? = null,
    val priceInPersian: String? = null,
    val priceWithValueAdded: String? = null,
    val valueAddedInPersian: String? = null,
    val wage: String? = null,
    val wageInPersian: String? = null,
    val cardOwnerName: String? = null,
    val phoneNumber: String? = null,
    val telephoneNumber: String? = null,
    val billId: String? = null,
    val paymentId: String? = null,
    val carPlate: String? = null,
    val instituteName: String? = null,
    val trackingCode: String? = null,
) : Parcelable, DelegateAdapterItem {

    /**
     * Identity is type alone, so two entities with equal type report the same id.
     */
    override fun id(): String {
        return type
    }

    override fun content(): InvoiceEntity {
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all 22 fields in declaration order and ignores flags. Inserting, removing or moving a
     * field here without the matching change in createFromParcel shifts every later value into the
     * wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(balanceType)
        out.writeString(date)
        out.writeString(time)
        out.writeString(status)
        out.writeString(title)
        out.writeString(type)
        out.writeString(sourceCard)
        out.writeString(destinationCard)
        out.writeString(price)
        out.writeString(priceInPersian)
        out.writeString(priceWithValueAdded)
        out.writeString(valueAddedInPersian)
        out.writeString(wage)
        out.writeString(wageInPersian)
        out.writeString(cardOwnerName)
        out.writeString(phoneNumber)
        out.writeString(telephoneNumber)
        out.writeString(billId)
        out.writeString(paymentId)
        out.writeString(carPlate)
        out.writeString(instituteName)
        out.writeString(trackingCode)
    }

    companion object CREATOR : Parcelable.Creator<InvoiceEntity> {
        override fun createFromParcel(parcel: Parcel): InvoiceEntity {
            // Arguments map positionally to the constructor. The sixth read, type, uses !! and
            // throws NullPointerException if a null string was written at that position.
            return InvoiceEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InvoiceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
