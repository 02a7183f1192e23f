/*
 * Carries the data a home balance banner hands over on navigation: its screen location, colour,
 * texts, optional credit and wallet entities and deep-link targets. It crosses Android's Parcel
 * through writeToParcel and CREATOR.createFromParcel, which must walk the fields in the same
 * order. Each nullable nested object is framed by an int flag so the reader knows whether to call
 * that object's creator.
 */
package com.telnorio.hazer.core.data.source.entity.home

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity

data class BalanceBannerNavigateObject(
    val location: IntArray,
    val backgroundColor: String,
    val isVeeCardVisible: Boolean,
    val title: String,
    val balanceType: String,
    val balanceAmount: String,
    var closeCreditInfo: CloseCreditInfo?,
    val creditEntity: CreditEntity?,
    val walletBalanceEntity: WalletBalanceEntity?,
    val dynamicTag: String = "",
    var deepLinkDestination: String? = null,
    var webViewDeepLink: String? = null
) : Parcelable {
    /**
     * The order of these writes is the wire format. createFromParcel reads in exactly this
     * sequence, so adding, removing or reordering a write shifts every later read. The Boolean
     * goes out as 1 or 0 and is read back as readInt() != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeIntArray(location)
        parcel.writeString(backgroundColor)
        parcel.writeInt(if (isVeeCardVisible) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(balanceType)
        parcel.writeString(balanceAmount)

        // Each nullable parcelable is preceded by a presence flag (0 = null, 1 = present)
        val closeCreditInfo = this.closeCreditInfo
        if (closeCreditInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields are written inline right after the flag, with no length prefix, so
            // this layout must match CloseCreditInfo.createFromParcel.
            closeCreditInfo.writeToParcel(parcel, flags)
        }

        if (creditEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This object is read back through parcelize's parcelableCreator rather than a
            // companion creator.
            creditEntity?.writeToParcel(parcel, flags)
        }

        if (walletBalanceEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            walletBalanceEntity?.writeToParcel(parcel, flags)
        }

        // dynamicTag is read back with !!, while the two deep-link strings may be null and are
        // read without it.
        parcel.writeString(dynamicTag)
        parcel.writeString(deepLinkDestination)
        parcel.writeString(webViewDeepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceBannerNavigateObject> {
        /**
         * This reverses writeToParcel field by field. Each !! matches a field declared non-null,
         * so it holds for parcels written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): BalanceBannerNavigateObject {
            return BalanceBannerNavigateObject(
                location = parcel.createIntArray()!!,
                backgroundColor = parcel.readString()!!,
                isVeeCardVisible = parcel.readInt() != 0,
                title = parcel.readString()!!,
                balanceType = parcel.readString()!!,
                balanceAmount = parcel.readString()!!,
                closeCreditInfo = if (parcel.readInt() == 0) null else CloseCreditInfo.createFromParcel(
                    parcel
                ),
                creditEntity = if (parcel.readInt() == 0) null else parcelableCreator<CreditEntity>().createFromParcel(
                    parcel
                ),
                walletBalanceEntity = if (parcel.readInt() == 0) null else WalletBalanceEntity.createFromParcel(
                    parcel
                ),
                dynamicTag = parcel.readString()!!,
                deepLinkDestination = parcel.readString(),
                webViewDeepLink = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BalanceBannerNavigateObject?> {
            return arrayOfNulls(size)
        }
    }
}
