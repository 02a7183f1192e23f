/*
 * Models one home-screen balance entry as a list item for a delegate adapter and lets it travel
 * between Android components as a Parcelable. id() and content() supply the item's identity and
 * its changing values, while getTitle and getColor look up display text and color from configured
 * Home tags by matching the type. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order, with an int flag written before each nullable field.
 */
package com.telnorio.hazer.core.data.source.entity.home

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.telnorio.hazer.core.data.source.entity.config.Home
import com.telnorio.hazer.core.util.DelegateAdapterItem

data class HomeBalanceEntity(
    var dynamicBalanceTag: String = "",
    var balanceId: String = "",
    var type: String,
    var status: HomeBalanceStatus,
    var creditStatus: CreditStatus? = null,
    var closeCreditInfo: CloseCreditInfo? = null,
    var amount: String = "",
    var maxAmount: String = DEFAULT_HOME_BALANCE_MAX_AMOUNT,
    var isInactive: Boolean? = false,
) :
    DelegateAdapterItem, Parcelable {

    /**
     * Identity is the type string alone, so two entities with the same type but different
     * balanceId count as the same item.
     */
    override fun id() = this.type

    override fun content() = HomeBalanceContent(status, amount, maxAmount)
    override fun payload(other: Any): DelegateAdapterItem.Payloadable? {
        return super.payload(other)
    }


    enum class HomeBalanceStatus {
        Loading,
        Received,
        Error,
    }

    fun getTitle(dynamicBalanceTag: String, type: String, homeTags: List<Home>): String {
        Log.i(TAG, "getTitle: type: $type tags: $homeTags")
        homeTags.forEach { tag ->
            Log.i("getTitle", "getTitle: dynamicBalanceTag is Empty : tag: $tag , type: $type")

            // Only the type is uppercased, so type "data" matches key "DATA" but not key "Data";
            // the first match wins, and no match yields an empty string.
            if (type.uppercase() == tag.key) {
                return tag.title
            }
        }
        return ""
    }


    fun getColor(type: String, homeTags: List<Home>, dynamicBalanceTag: String): String {
        Log.i(TAG, "getColor: type: $type, tags: $homeTags ")
        // Unlike getTitle, both sides are compared ignoring case, so key "Data" matches type
        // "data"; the result is "" when nothing matches or the matched tag has no color.
        return homeTags.find { tag -> tag.key.equals(type, true) }?.color?.let { it } ?: ""
    }


    inner class HomeBalanceContent(
        private val status: HomeBalanceStatus,
        private val amount: String,
        private val maxAmount: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (other is HomeBalanceEntity) {
                return (this.status == other.status) || (this.amount == other.amount) || (this.maxAmount == other.maxAmount)
            }
            return false
        }

        override fun hashCode(): Int {
            // The hash is the sum of the three field hashes.
            return amount.hashCode() + maxAmount.hashCode() + status.hashCode()
        }
    }

    private val TAG = HomeBalanceEntity::class.simpleName

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must equal the read order in createFromParcel, because Parcel values
     * are read back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dynamicBalanceTag)
        parcel.writeString(balanceId)
        parcel.writeString(type)
        // Enums are stored by name and restored with valueOf, which throws if the stored name is
        // not a constant of the enum.
        parcel.writeString(status.name)
        if (creditStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(creditStatus!!.name)
        }
        if (closeCreditInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            closeCreditInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(amount)
        parcel.writeString(maxAmount)
        // isInactive takes up to two ints: false writes 1 then 0, true writes 1 then 1, and null
        // writes only 0.
        if (isInactive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isInactive!!) 1 else 0)
        }
    }

    enum class CreditStatus {
        ACTIVE,
        INACTIVE,
        AVAILABLE,
        PENDING,
        AWATING_CARD,
        SUSPENDED,
        DISABLED,
        UNKNOWN,
        AWAITING_CARD,
        DUNNING
    }

    class Creator : Parcelable.Creator<HomeBalanceEntity> {
        override fun createFromParcel(parcel: Parcel): HomeBalanceEntity {
            // Arguments are positional in constructor order; the !! assertions rely on every
            // string having been written as non-null.
            return HomeBalanceEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                HomeBalanceStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else CreditStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else CloseCreditInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HomeBalanceEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeBalanceEntity> = Creator()
    }

}
