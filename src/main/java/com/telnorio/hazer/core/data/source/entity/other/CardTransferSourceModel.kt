/*
 * Holds a source card number and its bank name for passing through a Parcel. writeToParcel writes
 * the number and then the name. The private constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.telnorio.hazer.core.data.source.entity.other

import android.os.Parcel
import android.os.Parcelable

data class CardTransferSourceModel(
    var sourceCardNumber : String = "",
    var sourceBankName : String = ""
) : Parcelable {
    /**
     * A null string read from the parcel throws at the !! rather than becoming an empty string.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.sourceCardNumber)
        dest.writeString(this.sourceBankName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardTransferSourceModel> {
        override fun createFromParcel(parcel: Parcel): CardTransferSourceModel {
            return CardTransferSourceModel(parcel)
        }

        override fun newArray(size: Int): Array<CardTransferSourceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardTransferSourceModel> = Creator()
    }

}
