/*
 * Holds one wallet balance as a list item and as an Android Parcelable, copying every field into a
 * Parcel and back. writeToParcel and createFromParcel walk the fields in one shared order.
 * Nullable nested objects get a 1/0 presence int, booleans become ints, and the reserved list is
 * written as a count followed by each record. A new field must be written and read at the same
 * position, or every later read shifts.
 */
package com.telnorio.hazer.core.data.source.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class WalletBalancesEntity(
        val attributes: WalletAttributesEntity?,
        val balanceId: String,
        val balanceType: String,
        val createdts: String,
        val creator: String,
        val effts: String,
        val expts: String? = null,
        val description: String? = null,
        val id: String,
        val main: Boolean,
        val reserved: List<WalletBalanceReservedEntity>,
        val status: String,
        val title: String,
        val updatedts: String,
        var value: Long,
        val credit: Boolean = false,
        val linkedCard: WalletLinkedCardEntity?,
        var tags: String,
        val priority: Int,
        var exptInMil: Long = 0,
        var notSelectableAtAll: Boolean = false,

        val actionCode: String? = null,
        val badgeCode: String? = null,
        val creditAccountId: String? = null,
        val creditId: String? = null

) : DelegateAdapterItem, Parcelable {
    /**
     * Both identity and content come from title, so two balances with equal titles look alike
     * through these methods even if their ids or values differ.
     */
    override fun id(): Any = title
    override fun content(): Any = title

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence int precedes attributes: 1 followed by the nested record, or 0 with nothing
        // after it, so the reader knows whether to call the nested creator.
        attributes?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(balanceId)
        parcel.writeString(balanceType)
        parcel.writeString(createdts)
        parcel.writeString(creator)
        parcel.writeString(effts)
        // expts and description may be null; writeString accepts null and the reader takes them
        // without !!, so null survives the round trip.
        parcel.writeString(expts)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeInt(if (main) 1 else 0)
        // The count goes before the records; for two reservations this gives 2, then string, long,
        // string twice.
        parcel.writeInt(reserved.size)
        reserved.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(updatedts)
        parcel.writeLong(value)
        parcel.writeInt(if (credit) 1 else 0)
        linkedCard?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(tags)
        parcel.writeInt(priority)
        // exptInMil and notSelectableAtAll are written even when left at their defaults, so the
        // reader restores the stored values rather than the defaults.
        parcel.writeLong(exptInMil)
        parcel.writeInt(if (notSelectableAtAll) 1 else 0)

        parcel.writeString(actionCode)
        parcel.writeString(badgeCode)
        parcel.writeString(creditAccountId)
        parcel.writeString(creditId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletBalancesEntity> {
        override fun createFromParcel(parcel: Parcel): WalletBalancesEntity {
            // Reads mirror writeToParcel step by step; a nested creator that reads more or fewer
            // values than its writeToParcel wrote would shift every later field.
            val hasAttributes = parcel.readInt()
            val attributes = if (hasAttributes == 0) null else WalletAttributesEntity.CREATOR.createFromParcel(parcel)
            // !! throws NullPointerException if a non-null field comes back as null.
            val balanceId = parcel.readString()!!
            val balanceType = parcel.readString()!!
            val createdts = parcel.readString()!!
            val creator = parcel.readString()!!
            val effts = parcel.readString()!!
            val expts = parcel.readString()
            val description = parcel.readString()
            val id = parcel.readString()!!
            // Any nonzero int reads as true, matching the 1/0 the writer uses.
            val main = parcel.readInt() != 0
            val reserved = mutableListOf<WalletBalanceReservedEntity>()
            // repeat runs once per stored count, so an empty list writes 0 and reads back as an
            // empty mutable list.
            repeat(parcel.readInt()) {
                reserved.add(WalletBalanceReservedEntity.createFromParcel(parcel))
            }
            val status = parcel.readString()!!
            val title = parcel.readString()!!
            val updatedts = parcel.readString()!!
            val value = parcel.readLong()
            val credit = parcel.readInt() != 0

            val linkedCard = if (parcel.readInt() != 0) WalletLinkedCardEntity.CREATOR.createFromParcel(parcel) else null
            val tags = parcel.readString()!!
            val priority = parcel.readInt()
            val exptInMil = parcel.readLong()
            val notSelectableAtAll = parcel.readInt() != 0
            val actionCode = parcel.readString()
            val badgeCode = parcel.readString()
            val creditAccountId = parcel.readString()
            val creditId = parcel.readString()


            // Arguments are positional, so their order must match the constructor's parameters.
            return WalletBalancesEntity(
                    attributes,
                    balanceId, balanceType, createdts, creator, effts, expts, description, id, main, reserved, status,
                    title, updatedts, value, credit, linkedCard, tags, priority, exptInMil, notSelectableAtAll,
                    actionCode, badgeCode, creditAccountId, creditId
            )
        }

        override fun newArray(size: Int): Array<WalletBalancesEntity?> {
            return arrayOfNulls(size)
        }
    }

}
