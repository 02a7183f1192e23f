/*
 * Carries one payment's type, amount, titles, an optional attached object and an optional list of
 * extra info entries through an Android Parcel. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, so any change to one must be made to the other.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class PaymentModelEntity(
    val paymentType: PaymentType,
    val amount: Long,
    val shortTitle: String? = null,
    val title: String,
    val objectModel: Any? = null,
    val description: String? = null,
    val extraPaymentInfoObj: ArrayList<PaymentInfoEntity>? = null,
) : Parcelable {
    /**
     * The enum is restored from its name, and title and paymentType must be present (!!). A
     * leading 0 gives a null list, while 1 is followed by a count and that many PaymentInfoEntity
     * records.
     */
    constructor(parcel: Parcel) : this(
        PaymentType.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readValue(PaymentModelEntity::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() != 0) ArrayList<PaymentInfoEntity>()
            .apply { repeat(parcel.readInt()) { add(parcelableCreator<PaymentInfoEntity>().createFromParcel(parcel)) } } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentType.name)
        parcel.writeLong(amount)
        parcel.writeString(shortTitle)
        parcel.writeString(title)
        // writeValue tags the value with its type, so objectModel must be a type that Parcel can
        // write.
        parcel.writeValue(objectModel)
        parcel.writeString(description)
        // Writes a presence flag and then the size, so a null list and an empty list stay
        // distinct; for example, two items write 1, 2 and then both records, while null writes
        // only 0.
        extraPaymentInfoObj?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentModelEntity> {
        override fun createFromParcel(parcel: Parcel): PaymentModelEntity {
            return PaymentModelEntity(parcel)
        }

        override fun newArray(size: Int): Array<PaymentModelEntity?> {
            return arrayOfNulls(size)
        }
    }
}
