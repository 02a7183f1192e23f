package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.car.FreewayInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

// Navigation direction classes for the home host destinations. Each one carries its
// arguments into a Bundle.
class HomeHostFragmentDirections private constructor() {
    /**
     * Both arguments default to null, so this action can be built with no arguments and the Bundle
     * still carries both keys.
     */
    private data class ActionToLatestViolationInquiry(
        val plateItem: PlateItem? = null,
        val paymentModel: IpgCallBackModel? = null
    ) : NavDirections {
        /**
         * actionId must match the action id in the navigation graph; a mismatch fails when the
         * navigation call is made, not at construction.
         */
        override val actionId: Int = R.id.actionToLatestViolationInquiry

        override val arguments: Bundle
            /**
             * The casts to Parcelable? and Serializable? are only reached in the branch whose
             * isAssignableFrom check passed, so the warning that such a cast can never succeed is
             * suppressed rather than acted on.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The type check runs against the declared class, not the value, so a null
                // plateItem still takes the Parcelable branch and is stored as a null entry under
                // its key.
                if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    result.putParcelable("plateItem", this.plateItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    // Serializable is tried only when the class is not Parcelable; a type that is
                    // neither gets no entry at all, and the receiver then sees the key as absent
                    // rather than null.
                    result.putSerializable("plateItem", this.plateItem as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }
                return result
            }
    }

    /**
     * creditAccountId and balanceId have no default and are non-null, so every caller must supply
     * them; count defaults to 0 and is always written.
     */
    private data class ActionToDebtsFragment(
        val isOrganizeUser: Boolean,
        val creditAccountId: String,
        val balanceId: String,
        val paymentModel: IpgCallBackModel? = null,
        val count: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToDebtsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("isOrganizeUser", this.isOrganizeUser)
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }
                // The Bundle keys must match the argument names declared for the destination, or
                // the receiving side reads its defaults instead of these values.
                result.putString("creditAccountId", this.creditAccountId)
                result.putString("balanceId", this.balanceId)
                result.putInt("count", this.count)
                return result
            }
    }

    /**
     * title is nullable with no default, so callers must pass it explicitly even when it is null;
     * putString then stores a null entry.
     */
    private data class ActionToFreeTollsFragment(
        val title: String?,
        val paymentModel: IpgCallBackModel? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFreeTollsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)
                ) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }
                return result
            }
    }

    /**
     * Unlike the other actions, this one carries three object arguments, each routed through the
     * same Parcelable-then-Serializable check.
     */
    private data class ActionToFreeTollsDetailsFragment(
        val paymentModel: IpgCallBackModel? = null,
        val freewayEntity: FreewayInquiryEntity? = null,
        val plateItem: PlateItem? = null,
        val usedBalances: Array<String>? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToFreeTollsDetailsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)
                ) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java)) {
                    result.putParcelable("freewayEntity", this.freewayEntity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java)
                ) {
                    result.putSerializable("freewayEntity", this.freewayEntity as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    result.putParcelable("plateItem", this.plateItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    result.putSerializable("plateItem", this.plateItem as Serializable?)
                }
                // A null usedBalances is stored as a null array entry rather than an empty array,
                // so the receiver must handle null separately from zero items.
                result.putStringArray("usedBalances", this.usedBalances)
                return result
            }
    }

    /**
     * Both flags default to false and are always written, so the destination can tell an explicit
     * false apart from a missing key only by its own defaults.
     */
    private data class ActionToMapFragment(
        val allRulesHasBeenRead: Boolean = false,
        val isFromCreditActivation: Boolean = false,
        val address: AddressDetailsEntity? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToMapFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("allRulesHasBeenRead", this.allRulesHasBeenRead)
                result.putBoolean("isFromCreditActivation", this.isFromCreditActivation)
                if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
                    result.putParcelable("address", this.address as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)
                ) {
                    result.putSerializable("address", this.address as Serializable?)
                }
                return result
            }
    }

    /**
     * onlineShopModel is written before title here; the order of puts has no effect on lookup
     * because Bundle entries are read by key.
     */
    private data class ActionToOnlineShopList(
        val title: String?,
        val onlineShopModel: OnlineShopEntity? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToOnlineShopList

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OnlineShopEntity::class.java)) {
                    result.putParcelable("onlineShopModel", this.onlineShopModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OnlineShopEntity::class.java)
                ) {
                    result.putSerializable("onlineShopModel", this.onlineShopModel as Serializable?)
                }
                result.putString("title", this.title)
                return result
            }
    }
}
