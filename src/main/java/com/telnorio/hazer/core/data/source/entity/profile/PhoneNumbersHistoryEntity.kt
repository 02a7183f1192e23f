/*
 * Holds one phone number recharge history record, passed between Android components as a
 * Parcelable and shown through a delegate adapter that uses the number as its identity.
 * writeToParcel and createFromParcel share one field order. Any added field must go into both at
 * the same position.
 */
package com.telnorio.hazer.core.data.source.entity.profile

import android.os.Parcel
import android.os.Parcelable

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class PhoneNumbersHistoryEntity(
    var image: String? = "",
    var iconUrl: String? = "",
    var number: String,
    var mno: String,
    var rechargeType: String,
    var amount: Int,
    var isSelected: Boolean,
    var ts: String = "",
) : Parcelable, DelegateAdapterItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(iconUrl)
        parcel.writeString(number)
        parcel.writeString(mno)
        parcel.writeString(rechargeType)
        parcel.writeInt(amount)
        // isSelected is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(ts)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun id(): String {
        return number
    }

    override fun content(): PhoneNumbersHistoryEntity {
        return this
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which the Android
     * Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<PhoneNumbersHistoryEntity> {
        override fun createFromParcel(parcel: Parcel): PhoneNumbersHistoryEntity {
            return PhoneNumbersHistoryEntity(
                image = parcel.readString(),
                iconUrl = parcel.readString(),
                number = parcel.readString()!!,
                mno = parcel.readString()!!,
                rechargeType = parcel.readString()!!,
                amount = parcel.readInt(),
                isSelected = parcel.readInt() != 0,
                ts = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PhoneNumbersHistoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
