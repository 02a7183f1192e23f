/*
 * Carries a credit record across Android parcels by writing its fields in a fixed order and
 * reading them back in that same order through CREATOR. The nullable Long and Boolean go out
 * behind an int presence flag, so adding or reordering a field means changing writeToParcel and
 * createFromParcel together.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable

data class CreditEntity(
    val status: String = "",
    var amount: Long = 0,
    var remain: Long? = null,
    val to: String = "",
    val buttonStatus: String = "",
    val paymentDueDate: String = "",
    val pageUrl: String? = "",
    val simStatus: String? = "",
    val cardManageableShowStatus: Boolean? = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeLong(amount)
        // A lone 0 marks a null remain; otherwise 1 and then the value, so remain 5 writes 1, 5
        // and null writes just 0.
        if (remain == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(remain!!)
        }
        dest.writeString(to)
        dest.writeString(buttonStatus)
        dest.writeString(paymentDueDate)
        dest.writeString(pageUrl)
        dest.writeString(simStatus)
        // Three states: null writes 0, true writes 1, 1 and false writes 1, 0.
        if (cardManageableShowStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (cardManageableShowStatus) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditEntity> = object : Parcelable.Creator<CreditEntity> {
            // Arguments follow the write order. The four non-null strings can use !! because their
            // non-null types mean writeToParcel never writes null for them.
            override fun createFromParcel(source: Parcel): CreditEntity =
                CreditEntity(
                    source.readString()!!,
                    source.readLong(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) {
                        source.readInt() != 0
                    } else {
                        null
                    },
                )

            override fun newArray(size: Int): Array<CreditEntity?> = arrayOfNulls(size)
        }
    }
}
