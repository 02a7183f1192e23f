/*
 * Holds one order or payment transaction record with every field optional, and turns it into an
 * Android Parcel and back. The parcel constructor and writeToParcel must stay in step: fields are
 * written and read in declaration order, so adding, removing or reordering a property means
 * changing both at the same position. Nested package, transaction and info objects use their own
 * parcel code, while the gift item goes through Java serialization. CREATOR is the entry point
 * Android uses to rebuild instances.
 */
package com.telnorio.hazer.core.data.source.entity.account

import kotlinx.parcelize.parcelableCreator
import com.telnorio.hazer.core.data.source.entity.payments.TransactionInfoEntity
import android.os.Parcel
import android.os.Parcelable

data class OrderTransactionEntity(

    val amount: Int? = null,

    val clientId: String? = null,

    val createdts: String? = null,

    val mno: String? = null,

    val msisdn: String? = null,

    val provider: String? = null,

    val rechargeType: String? = null,

    val referenceId: String? = null,

    val status: String? = null,

    val transactionType: String? = null,

    val updatedts: String? = null,

    val userId: String? = null,

    val billType: String? = null,

    val billId: String? = null,

    val billPaymentId: String? = null,

    val id: String? = null,

    val description: String? = null,

    val alias: String? = null,

    val packageInfoEntity: PackageInfoEntity? = null,

    val transactionInfoEntity: TransactionInfoEntity? = null,

    val info: OrderTransactionInfoEntity? = null,

    val giftTransactionItemEntity: GiftTransactionItemEntity? = null,

) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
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
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PackageInfoEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<TransactionInfoEntity>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OrderTransactionInfoEntity.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as GiftTransactionItemEntity?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeInt cannot carry null, so a flag comes first: amount 250 writes 1 then 250, while
        // null writes only 0, and the constructor's first readInt decides whether to read a second
        // int.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        // Strings need no flag because writeString records null itself and readString returns it;
        // these 17 writes must match the constructor's 17 readString calls in the same order.
        parcel.writeString(clientId)
        parcel.writeString(createdts)
        parcel.writeString(mno)
        parcel.writeString(msisdn)
        parcel.writeString(provider)
        parcel.writeString(rechargeType)
        parcel.writeString(referenceId)
        parcel.writeString(status)
        parcel.writeString(transactionType)
        parcel.writeString(updatedts)
        parcel.writeString(userId)
        parcel.writeString(billType)
        parcel.writeString(billId)
        parcel.writeString(billPaymentId)
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(alias)
        // The flag is followed by the nested object's own fields written inline into this parcel,
        // so the reader must call the matching creator right after it reads a 1.
        if (packageInfoEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packageInfoEntity.writeToParcel(parcel, flags)
        }
        if (transactionInfoEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transactionInfoEntity.writeToParcel(parcel, flags)
        }
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
        // No flag here: writeSerializable stores null itself, and the constructor casts whatever
        // readSerializable returns to GiftTransactionItemEntity.
        parcel.writeSerializable(giftTransactionItemEntity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTransactionEntity> =
            object : Parcelable.Creator<OrderTransactionEntity> {
                override fun createFromParcel(parcel: Parcel): OrderTransactionEntity {
                    return OrderTransactionEntity(parcel)
                }

                override fun newArray(size: Int): Array<OrderTransactionEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
