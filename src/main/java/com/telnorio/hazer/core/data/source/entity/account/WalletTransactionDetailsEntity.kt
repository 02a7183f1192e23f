/*
 * Flattens a wallet transaction record into an Android Parcel and rebuilds it from one, so it can
 * travel between components. writeToParcel emits the fields in a fixed order, and the nested
 * Creator must read them back in exactly that order, because a Parcel carries no field names.
 * Nested entities are delegated to their own writeToParcel and CREATOR, while invoices go through
 * Java serialization instead. Nullable values carry a presence flag; non-null ones do not.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * orderTransactionEntity has no default, so every instance needs one, and banner and clientTitle
 * cannot be null, which lets the parcel skip their presence flags.
 */
data class WalletTransactionDetailsEntity(
    var balanceTransactionEntity: List<BalanceTransactionEntity>? = ArrayList(),
    var balanceType: String? = null,
    var classX: String? = null,
    var createdts: String? = null,
    var creator: String? = null,
    var orderId: String? = null,
    var orderSystem: String? = null,
    var orderTransactionEntity: OrderTransactionEntity,
    var orderType: String? = null,
    var requestId: String? = null,
    var status: String? = null,
    var banner: List<BalanceTransactionBannerEntity> = ArrayList(),
    var title: String? = null,
    var type: String? = null,
    var shareContent: String? = null,
    var updatedts: String? = null,
    var updater: String? = null,
    var value: Int? = null,
    var giftCardDetails: GiftCardDetailsEntity? = null,
    var invoiceDataEntity: List<InvoiceDataEntity>? = ArrayList(),
    val clientTitle: String = "",
) : Parcelable {

    // Nullable lists and objects are preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Copying the mutable property into a local lets Kotlin smart-cast it to non-null
            // inside the else branch.
            val balanceTransactions = balanceTransactionEntity
            if (balanceTransactions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count goes before the entries so the reader knows how many records to
                // consume; two entries give the flag 1, then 2, then two entity records.
                writeInt(balanceTransactions.size)
                for (entity in balanceTransactions) {
                    entity.writeToParcel(this, flags)
                }
            }
            writeString(balanceType)
            writeString(classX)
            writeString(createdts)
            writeString(creator)
            writeString(orderId)
            writeString(orderSystem)
            orderTransactionEntity.writeToParcel(this, flags)
            writeString(orderType)
            writeString(requestId)
            writeString(status)
            // banner is non-null, so only the count is written with no presence flag, and the
            // reader reads the count straight away.
            val banners = banner
            writeInt(banners.size)
            for (entity in banners) {
                entity.writeToParcel(this, flags)
            }
            writeString(title)
            writeString(type)
            writeString(shareContent)
            writeString(updatedts)
            writeString(updater)
            // A value of 500 writes 1 then 500, while null writes only 0, so the reader must test
            // the flag before reading the number.
            val currentValue = value
            if (currentValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentValue)
            }
            val giftCard = giftCardDetails
            if (giftCard == null) {
                writeInt(0)
            } else {
                writeInt(1)
                giftCard.writeToParcel(this, flags)
            }
            val invoices = invoiceDataEntity
            if (invoices == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(invoices.size)
                for (invoice in invoices) {
                    // Invoices use Java serialization rather than a Parcelable call, so the reader
                    // has to match it with readSerializable.
                    writeSerializable(invoice)
                }
            }
            // clientTitle is non-null, so it is written without a flag, and the reader asserts it
            // is non-null.
            writeString(clientTitle)
        }
    }

    /**
     * Returns 0 to report no special contents, such as file descriptors.
     */
    override fun describeContents(): Int { return 0 }

    /**
     * Reads the fields in the same order writeToParcel writes them, so reordering, adding or
     * removing a field on one side without the other misaligns every read after it.
     */
    class Creator : Parcelable.Creator<WalletTransactionDetailsEntity> {
        override fun createFromParcel(parcel: Parcel): WalletTransactionDetailsEntity {
            // The first int is the presence flag, and 0 means the list was null when written.
            val balanceTransactions = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<BalanceTransactionEntity>(size)
                for (i in 0 until size) {
                    list.add(BalanceTransactionEntity.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val balanceType = parcel.readString()
            val classX = parcel.readString()
            val createdts = parcel.readString()
            val creator = parcel.readString()
            val orderId = parcel.readString()
            val orderSystem = parcel.readString()
            val orderTransaction = OrderTransactionEntity.CREATOR.createFromParcel(parcel)
            val orderType = parcel.readString()
            val requestId = parcel.readString()
            val status = parcel.readString()
            val bannerSize = parcel.readInt()
            val banners = ArrayList<BalanceTransactionBannerEntity>(bannerSize)
            for (i in 0 until bannerSize) {
                banners.add(BalanceTransactionBannerEntity.CREATOR.createFromParcel(parcel))
            }
            val title = parcel.readString()
            val type = parcel.readString()
            val shareContent = parcel.readString()
            val updatedts = parcel.readString()
            val updater = parcel.readString()
            // The flag is read first; only a non-zero flag is followed by the stored number.
            val value = if (parcel.readInt() == 0) null else parcel.readInt()
            val giftCard = if (parcel.readInt() == 0) null else GiftCardDetailsEntity.CREATOR.createFromParcel(parcel)
            var invoices: ArrayList<InvoiceDataEntity>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                invoices = ArrayList(size)
                for (i in 0 until size) {
                    // The cast throws ClassCastException if the serialized object at this spot is
                    // not an InvoiceDataEntity.
                    invoices.add(parcel.readSerializable() as InvoiceDataEntity)
                }
            }
            // The writer always stores a non-null string here, so the assertion only fails if the
            // parcel's layout does not match this order.
            val clientTitle = parcel.readString()!!
            // Arguments are positional, so they must follow the constructor's parameter order.
            return WalletTransactionDetailsEntity(
                balanceTransactions,
                balanceType,
                classX,
                createdts,
                creator,
                orderId,
                orderSystem,
                orderTransaction,
                orderType,
                requestId,
                status,
                banners,
                title,
                type,
                shareContent,
                updatedts,
                updater,
                value,
                giftCard,
                invoices,
                clientTitle)
        }

        override fun newArray(size: Int): Array<WalletTransactionDetailsEntity?> { return arrayOfNulls(size) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletTransactionDetailsEntity> = Creator()
    }
}
