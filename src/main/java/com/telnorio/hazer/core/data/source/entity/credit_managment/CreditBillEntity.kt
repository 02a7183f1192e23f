/*
 * Represents one credit bill, both as a delegate-adapter list item and as a Parcelable. The fields
 * are written to the parcel in declaration order, and the optional details come last, after a 0/1
 * presence flag. The Parcel constructor reads everything back in that same order.
 */
package com.telnorio.hazer.core.data.source.entity.credit_managment

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.data.source.entity.credit.BillStatus
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class CreditBillEntity(
    val id: String="",
    val amount: Long=0,
    val fine: Long=0,
    val from: String="",
    val to: String="",
    val paymentDueDate:String="",
    val interest: Long=0,
    val wage: Long=0,
    val status: String?,
    val totalAmount: Long=0,
    val details:CreditBillDetailsEntity?= CreditBillDetailsEntity(),
) : DelegateAdapterItem,Parcelable {
    /**
     * The Int read before the details tells whether a nested block follows; 0 means writeToParcel
     * found details null. Status uses readString without !!, so it can come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else CreditBillDetailsEntity(
            parcel
        )
    )


    /**
     * Compares status against the toString of each BillStatus constant in turn. A null or
     * unrecognised status returns NONE, so callers always get a non-null value.
     */
    fun getStatus(): BillStatus {
        return if (status == BillStatus.COMPLETED.toString()) {
            BillStatus.COMPLETED
        } else if (status == BillStatus.ACTIVE.toString()) {
            BillStatus.ACTIVE
        } else if (status == BillStatus.DIVIDED.toString()) {
            BillStatus.DIVIDED
        } else if (status == BillStatus.EXPIRED.toString()) {
            BillStatus.EXPIRED
        } else BillStatus.NONE
    }

    /**
     * The bill's id serves as its adapter item identity, and content returns the bill itself.
     */
    override fun id(): String {
        return id
    }

    override fun content(): CreditBillEntity {
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(amount)
        parcel.writeLong(fine)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(paymentDueDate)
        parcel.writeLong(interest)
        parcel.writeLong(wage)
        parcel.writeString(status)
        parcel.writeLong(totalAmount)
        // Details gets an explicit flag, so the reader knows whether to parse a nested
        // CreditBillDetailsEntity from the following bytes.
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            details.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditBillEntity> {
        override fun createFromParcel(parcel: Parcel): CreditBillEntity {
            return CreditBillEntity(parcel)
        }

        override fun newArray(size: Int): Array<CreditBillEntity?> {
            return arrayOfNulls(size)
        }
    }
}
