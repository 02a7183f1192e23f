/*
 * Holds one installment bill's amounts, dates, statuses and optional detail, and lets it serve
 * both as an adapter list item and as a value passed through Android Parcels. The secondary
 * constructor rebuilds the object by reading values in exactly the order writeToParcel writes
 * them, with an int flag placed before the nullable Long and the nested detail object. CREATOR
 * connects that constructor to the Parcelable machinery.
 */
package com.telnorio.hazer.core.data.source.entity.credit_managment

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default except installmentDetail, so callers must always pass it. currentDate
 * and isFirstActiveOrPending are var, can be set after construction, and are parcelled too.
 */
data class InstallmentBillEntity(
    val id: String = "",
    val amount: Long = 0,
    val interest: Long = 0,
    val wage: Long = 0,
    val fine: Long = 0,
    val discount: Long = 0,
    val totalAmount: Long = 0,
    val repaidAmount: Long? = 0,
    val createdDate: String = "",
    val paymentDueDate: String = "",
    val from: String = "",
    val to: String = "",
    val creditCaseId: Long = 0,
    val type: String = "",
    val periodType: String = "",
    val installmentParentBillId: String = "",
    val installmentNumber: Int = 0,
    val creditPlanName: String? = "",
    val caspianRepaymentStatus: String? = "",
    val status: String = "",
    val fineStatus: String = "",
    val simStatus: String? = "",
    @SerializedName("details")
    val installmentDetail: InstallmentDetailEntity?,
    var currentDate: String? = "",
    var isFirstActiveOrPending: Boolean = false

): DelegateAdapterItem, Parcelable {
    /**
     * The adapter item's identity is the bill id, so two bills sharing an id count as the same
     * item.
     */
    override fun id(): String {
        return id
    }

    override fun content(): InstallmentBillEntity {
        return this
    }

    /**
     * Reads must match writeToParcel's order and types one for one; adding or reordering a field
     * without changing both shifts every later read. Each !! throws if a null string comes back
     * for a non-null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else InstallmentDetailEntity.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(amount)
        parcel.writeLong(interest)
        parcel.writeLong(wage)
        parcel.writeLong(fine)
        parcel.writeLong(discount)
        parcel.writeLong(totalAmount)
        // A flag int tells the reader whether a value follows: null writes only 0, so the reader
        // gets 0, returns null and reads no long.
        if (repaidAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(repaidAmount)
        }
        parcel.writeString(createdDate)
        parcel.writeString(paymentDueDate)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeLong(creditCaseId)
        parcel.writeString(type)
        parcel.writeString(periodType)
        parcel.writeString(installmentParentBillId)
        parcel.writeInt(installmentNumber)
        parcel.writeString(creditPlanName)
        parcel.writeString(caspianRepaymentStatus)
        parcel.writeString(status)
        parcel.writeString(fineStatus)
        parcel.writeString(simStatus)
        // The nested detail writes itself into the same parcel after flag 1, and
        // InstallmentDetailEntity.CREATOR reads it back at this position.
        if (installmentDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            installmentDetail.writeToParcel(parcel, flags)
        }
        parcel.writeString(currentDate)
        // Parcel has no boolean write here, so true is stored as 1, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isFirstActiveOrPending) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework finds this creator to turn a parcel back into a bill.
     */
    companion object CREATOR : Parcelable.Creator<InstallmentBillEntity> {
        override fun createFromParcel(parcel: Parcel): InstallmentBillEntity {
            return InstallmentBillEntity(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<InstallmentBillEntity?> {
            return arrayOfNulls(size)
        }
    }
}
