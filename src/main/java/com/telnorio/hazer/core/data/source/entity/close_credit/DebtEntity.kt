/*
 * Holds one debt record that Gson builds from JSON (the keys "class" and "createdts" map to
 * debClass and createdTs) and that can be passed between Android components as a Parcelable.
 * writeToParcel writes every constructor field in declaration order, and the private Parcel
 * constructor reads them back in that same order. The two must change together, because adding,
 * removing or reordering a field on one side shifts every later read. Lists go out as a count
 * followed by each element, and the nullable paymentInfo goes out as a 0/1 flag before its body.
 */
package com.telnorio.hazer.core.data.source.entity.close_credit

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DebtEntity(
    val alertDate: String,
    val amounts: Amounts,
    val badges: List<CreditBadgeEntity>,
    @SerializedName("class")
    val debClass: String,
    val clientId: String,
    @SerializedName("createdts")
    val createdTs: String,
    val creator: String,
    val creditAccountId: String,
    val accountBalanceId: String? = null,
    val creditId: String,
    val current: Boolean,
    val debt: Int,
    val detailsOld: List<DetailsOld>,
    val dueDate: String,
    val effDate: String,
    val expDate: String,
    val id: String,
    val msisdn: String,
    val no: Int,
    val orgAmounts: OrgAmounts,
    val orgDueDate: String,
    val orgReferralDate: String,
    val parentId: String,
    val paymentStatus: PaymentStatus,
    val status: String,
    val title: String,
    val type: String,
    val userId: String,
    val userPaymentOrgPermit: Boolean,
    val paymentInfo: PaymentInfo? = null
): Parcelable {
    /**
     * Reads values by position only, so each argument consumes exactly what the matching write
     * produced. A null string where !! is applied throws NullPointerException. accountBalanceId is
     * read without !! because it may be null. Booleans come back as int != 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Amounts.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { parcelableCreator<CreditBadgeEntity>().createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        List(parcel.readInt()) { parcelableCreator<DetailsOld>().createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        OrgAmounts.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        PaymentStatus.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            // A 0 flag means the writer saw a null paymentInfo and wrote no body, so nothing more
            // is read.
            null
        } else {
            PaymentInfo.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alertDate)
        amounts.writeToParcel(parcel, flags)
        // The count tells the reader's List(size) how many elements to read; for example, two
        // badges write 2 followed by two badge bodies.
        parcel.writeInt(badges.size)
        for (badge in badges) {
            badge.writeToParcel(parcel, flags)
        }
        parcel.writeString(debClass)
        parcel.writeString(clientId)
        parcel.writeString(createdTs)
        parcel.writeString(creator)
        parcel.writeString(creditAccountId)
        // writeString accepts null here, which matches the reader's plain readString for this
        // nullable field.
        parcel.writeString(accountBalanceId)
        parcel.writeString(creditId)
        // Stored as 1 or 0 so the reader can restore it with != 0.
        parcel.writeInt(if (current) 1 else 0)
        parcel.writeInt(debt)
        parcel.writeInt(detailsOld.size)
        for (old in detailsOld) {
            old.writeToParcel(parcel, flags)
        }
        parcel.writeString(dueDate)
        parcel.writeString(effDate)
        parcel.writeString(expDate)
        parcel.writeString(id)
        parcel.writeString(msisdn)
        parcel.writeInt(no)
        orgAmounts.writeToParcel(parcel, flags)
        parcel.writeString(orgDueDate)
        parcel.writeString(orgReferralDate)
        parcel.writeString(parentId)
        paymentStatus.writeToParcel(parcel, flags)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(userId)
        parcel.writeInt(if (userPaymentOrgPermit) 1 else 0)
        // The leading flag lets the reader tell an absent value from a present one; present writes
        // 1, then the body.
        if (paymentInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the private Parcel constructor; newArray returns a null-filled
     * array of the requested size.
     */
    class Creator : Parcelable.Creator<DebtEntity> {
        override fun createFromParcel(parcel: Parcel): DebtEntity {
            return DebtEntity(parcel)
        }

        override fun newArray(size: Int): Array<DebtEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebtEntity> = Creator()
    }
}
