/*
 * Carries the data of a card-to-card transfer between Android components through a Parcel.
 * writeToParcel writes every field in constructor order, and the private Parcel constructor reads
 * them back in that same order, so the two must change together. The framework reaches that
 * constructor through CREATOR and its Creator. Booleans travel as ints, and the expiration pair
 * travels as a Serializable.
 */
package com.telnorio.hazer.core.data.source.entity.other

import android.os.Parcel
import android.os.Parcelable

data class CardTransferModel(
    var sourceCardId: String = "",
    var sourceCardNumber: String = "",
    var destinationCardNumberOwner: String = "",
    var destinationCardNumber: String = "",
    var amount: String = "",
    var expirationDate: Pair<String, String> = Pair("",""),
    var description: String = "",
    var saveDestinationBankCard: Boolean = false,
    var paymentId: String = "",
    var otpRequired: Boolean = false,
    var encryptedSecondPassword: String = "",
    var encryptedCvv2: String = "",
    var cardsRequestTime: Long = 0
) : Parcelable {
    /**
     * Each read must match the position of its write below. A null string in the parcel makes the
     * !! throw instead of falling back to the empty default.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Pair<String, String>,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.sourceCardId)
        dest.writeString(this.sourceCardNumber)
        dest.writeString(this.destinationCardNumberOwner)
        dest.writeString(this.destinationCardNumber)
        dest.writeString(this.amount)
        // The Pair goes through Java serialization, and the constructor casts it back without
        // checking its type.
        dest.writeSerializable(this.expirationDate)
        dest.writeString(this.description)
        // Writes true as 1 and false as 0. The reader treats any non-zero value as true.
        dest.writeInt(if (this.saveDestinationBankCard) 1 else 0)
        dest.writeString(this.paymentId)
        dest.writeInt(if (this.otpRequired) 1 else 0)
        dest.writeString(this.encryptedSecondPassword)
        dest.writeString(this.encryptedCvv2)
        dest.writeLong(this.cardsRequestTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardTransferModel> {
        override fun createFromParcel(parcel: Parcel): CardTransferModel {
            return CardTransferModel(parcel)
        }

        override fun newArray(size: Int): Array<CardTransferModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardTransferModel> = Creator()
    }

}
