/*
 * Builds navigation requests for leaving the balance banner screen. Each companion factory wraps
 * its arguments in one of three things: a private NavDirections data class, an
 * ActionOnlyNavDirections when the destination takes no arguments, or a call to
 * HomeNavGraphDirections for global actions. A caller hands the returned object to a
 * NavController, which reads actionId to pick the action and arguments to fill the destination's
 * Bundle. The arguments getter builds a fresh Bundle on every read from immutable constructor
 * values, so no state is shared between instances or calls. Model objects go into the Bundle as
 * Parcelable or Serializable, chosen by a runtime class check.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point, and because the
 * action classes are private, callers see only the NavDirections interface.
 */
class BalanceBannerFragmentDirections private constructor() {
    /**
     * Carries a transfer amount plus an optional balance id and title; value has no default, so
     * every caller must supply it.
     */
    private data class ActionBalanceBannerFragmentToCreditTransferFragment(
        val value: Long,
        val balanceId: String? = null,
        val title: String? = null
    ) : NavDirections {
        /**
         * Fixed per class and independent of the argument values.
         */
        override val actionId: Int = R.id.actionBalanceBannerFragmentToCreditTransferFragment

        /**
         * Rebuilt on each access; a null balanceId or title is still stored under its key with a
         * null value rather than being left out.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("value", this.value)
                result.putString("balanceId", this.balanceId)
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * Takes a single nullable title, and a null title is written under "title" as null rather than
     * omitted.
     */
    private data class ActionBalanceBannerToCashOutFragment(
        val title: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionBalanceBannerToCashOutFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * Takes an optional credit entity; with the default null, the cast below yields null and the
     * Bundle holds a null entry under "creditEntity".
     */
    private data class ActionBalanceBannerToCreditManagement(
        val creditEntity: CreditEntity? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionBalanceBannerToCreditManagement

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type test runs on the declared class, not on the instance, so the branch is
                // the same for every call, including null; if CreditEntity implements neither
                // interface, nothing is written under "creditEntity".
                if (Parcelable::class.java.isAssignableFrom(CreditEntity::class.java)) {
                    // Parcelable is checked first, so a class implementing both interfaces is
                    // always written as Parcelable.
                    result.putParcelable("creditEntity", this.creditEntity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CreditEntity::class.java)) {
                    result.putSerializable("creditEntity", this.creditEntity as Serializable?)
                }

                return result
            }
    }

    /**
     * Takes a title plus an optional IPG callback model; the model is written before the title,
     * though key order in a Bundle has no effect on reading.
     */
    private data class ActionBalanceBannerToWalletIncreaseFragment(
        val title: String?,
        val paymentModel: IpgCallBackModel? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionBalanceBannerToWalletIncreaseFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable(
                        "paymentModel", this.paymentModel as Serializable?
                    )
                }

                result.putString("title", this.title)
                return result
            }
    }

    /**
     * Has the same Bundle shape as the cash-out action, so only the action id tells the two apart.
     */
    private data class ActionBalanceBannerToWalletToWalletFragment(
        val title: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionBalanceBannerToWalletToWalletFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * Adds showAddressesStep, which defaults to false and is always written, so the receiver gets
     * an explicit false rather than a missing key.
     */
    private data class ActionToCardRegistrationContainerFragment(
        val title: String?,
        val paymentModel: IpgCallBackModel? = null,
        val showAddressesStep: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionToCardRegistrationContainerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                // Uses the same Parcelable-before-Serializable choice as above, keyed on the
                // IpgCallBackModel class.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable(
                        "paymentModel", this.paymentModel as Serializable?
                    )
                }

                result.putBoolean("showAddressesStep", this.showAddressesStep)
                return result
            }
    }

    /**
     * creditAccountId, balanceId and org have no defaults and are non-null, so callers must
     * provide them; count defaults to 0 and deepLinkDestination to null.
     */
    private data class ActionToCloseCreditManagementFragment(
        val creditAccountId: String,
        val balanceId: String,
        val org: Boolean,
        val deepLinkDestination: String? = null,
        val count: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionToCloseCreditManagementFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All five fields are written on every call, defaults included.
                result.putString("deepLinkDestination", this.deepLinkDestination)
                result.putString("creditAccountId", this.creditAccountId)
                result.putString("balanceId", this.balanceId)
                result.putBoolean("org", this.org)
                result.putInt("count", this.count)
                return result
            }
    }

    /**
     * A call with no argument yields isPending false, which is written explicitly.
     */
    private data class ActionToCreditActivationFragment(
        val isPending: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionToCreditActivationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isPending", this.isPending)
                return result
            }
    }

    /**
     * All nine arguments have defaults. url, title and baseCallBackUrl default to empty strings,
     * so they are always non-null, while creditStatus, clientId and paymentModel default to null.
     */
    private data class ActionToCreditWebViewFragment(
        val creditStatus: String? = null,
        val url: String = "",
        val title: String = "",
        val hasPayment: Boolean = false,
        val ipgPaymentStatus: Boolean = false,
        val paymentModel: IpgCallBackModel? = null,
        val timerValue: Long = 0,
        val baseCallBackUrl: String = "",
        val clientId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToCreditWebViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("creditStatus", this.creditStatus)
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putBoolean("hasPayment", this.hasPayment)
                result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
                // Placed between the booleans and timerValue; its position does not matter because
                // Bundle access is by key.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable(
                        "paymentModel", this.paymentModel as Serializable?
                    )
                }

                // timerValue defaults to 0; for example, a call that sets only url stores 0 here.
                result.putLong("timerValue", this.timerValue)
                result.putString("baseCallBackUrl", this.baseCallBackUrl)
                result.putString("clientId", this.clientId)
                return result
            }
    }

    /**
     * balancesIdFromHome is nullable but has no default, so every caller must pass it explicitly,
     * even as null.
     */
    private data class ActionToStoreViewPagerFragment(
        val balancesIdFromHome: Array<String>?,
        val title: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.actionToStoreViewPagerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putStringArray accepts a null array and stores a null entry under the key.
                result.putStringArray("balancesIdFromHome", this.balancesIdFromHome)
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * The factories repeat each action's constructor defaults, so leaving out an argument here
     * gives the same value as the data class default.
     */
    companion object {
        /**
         * Destinations with no arguments use ActionOnlyNavDirections, which carries only the
         * action id.
         */
        fun actionToCreditActivationParentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToCreditActivationParentFragment)

        /**
         * Passes arguments by position, so their order must match the data class constructor;
         * swapping two String parameters such as url and title would still compile but would send
         * the wrong values.
         */
        fun actionToCreditWebViewFragment(
            creditStatus: String? = null,
            url: String = "",
            title: String = "",
            hasPayment: Boolean = false,
            ipgPaymentStatus: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            timerValue: Long = 0,
            baseCallBackUrl: String = "",
            clientId: String? = null
        ): NavDirections = ActionToCreditWebViewFragment(
            creditStatus,
            url,
            title,
            hasPayment,
            ipgPaymentStatus,
            paymentModel,
            timerValue,
            baseCallBackUrl,
            clientId
        )

        fun actionToCreditIntroHostFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToCreditIntroHostFragment)

        /**
         * title defaults to an empty string here, unlike the nullable titles of the banner
         * actions.
         */
        fun actionToStoreViewPagerFragment(balancesIdFromHome: Array<String>?, title: String = ""): NavDirections =
            ActionToStoreViewPagerFragment(balancesIdFromHome, title)

        /**
         * Example: actionBalanceBannerFragmentToCreditTransferFragment(5000) gives a Bundle with
         * value 5000, balanceId null and title null.
         */
        fun actionBalanceBannerFragmentToCreditTransferFragment(
            value: Long,
            balanceId: String? = null,
            title: String? = null
        ): NavDirections = ActionBalanceBannerFragmentToCreditTransferFragment(value, balanceId, title)

        fun actionBalanceBannerToCashOutFragment(title: String?): NavDirections =
            ActionBalanceBannerToCashOutFragment(title)

        fun actionBalanceBannerToWalletToWalletFragment(title: String?): NavDirections =
            ActionBalanceBannerToWalletToWalletFragment(title)

        fun actionBalanceBannerToWalletIncreaseFragment(
            title: String?,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionBalanceBannerToWalletIncreaseFragment(title, paymentModel)

        /**
         * With no argument, the resulting Bundle holds a null creditEntity entry as long as the
         * class is Parcelable or Serializable.
         */
        fun actionBalanceBannerToCreditManagement(creditEntity: CreditEntity? = null): NavDirections =
            ActionBalanceBannerToCreditManagement(creditEntity)

        fun actionToCreditActivationFragment(isPending: Boolean = false): NavDirections =
            ActionToCreditActivationFragment(isPending)

        /**
         * The positional call keeps creditAccountId before balanceId as the constructor expects;
         * both are Strings, so a swap would not be caught by the compiler.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ): NavDirections =
            ActionToCloseCreditManagementFragment(creditAccountId, balanceId, org, deepLinkDestination, count)

        fun actionToCloseCreditIntroParentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToCloseCreditIntroParentFragment)

        fun actionToActivation(): NavDirections = ActionOnlyNavDirections(R.id.actionToActivation)

        fun actionToCardRegistrationContainerFragment(
            title: String?,
            paymentModel: IpgCallBackModel? = null,
            showAddressesStep: Boolean = false
        ): NavDirections = ActionToCardRegistrationContainerFragment(title, paymentModel, showAddressesStep)

        /**
         * Global actions are not built here; these factories forward to HomeNavGraphDirections
         * with the same defaults, so the action id and Bundle come from that object.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)

        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(
            isFromPayment,
            isFromActivation,
            isFromDLink,
            ddebitCallbackModel,
            directDebitModel
        )

        /**
         * ddebitCallbackModel has no default, so it must be passed even when null; maxExpDuration
         * defaults to -1 and maxAmount to 0, and all eight values are forwarded in the same order.
         */
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false,
            id: String = "",
            isEdit: Boolean = false,
            isRenew: Boolean = false,
            bankCode: String? = null,
            maxExpDuration: Int = -1,
            maxAmount: Long = 0

        ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel,
            isFromActivation,
            id,
            isEdit,
            isRenew,
            bankCode,
            maxExpDuration,
            maxAmount
        )
    }
}
