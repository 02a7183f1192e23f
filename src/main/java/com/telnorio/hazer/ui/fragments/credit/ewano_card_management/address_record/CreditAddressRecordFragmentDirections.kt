/*
 * Builds the NavDirections for the actions that leave the credit address record screen. Two
 * actions carry arguments packed by private data classes whose arguments getter builds a new
 * Bundle on every read. One action carries no arguments. The rest forward to
 * HomeNavGraphDirections with their parameters passed through in the same order. Callers hand the
 * result to navigation, which reads actionId and arguments.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor prevents instances, so the class is used only through its companion
 * functions.
 */
class CreditAddressRecordFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same title, paymentModel and showAddressesStep are
     * equal.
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
                // title is written even when null, so its key is always present in the Bundle.
                result.putString("title", this.title)
                // Tests the IpgCallBackModel class, not the value, so a null paymentModel is still
                // written under its key. If the type supported neither form, the key would be
                // omitted without any error.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }

                // Written last. Order does not matter in a Bundle because lookups are by key.
                result.putBoolean("showAddressesStep", this.showAddressesStep)
                return result
            }
    }

    /**
     * Passes a single flag, which defaults to false.
     */
    private data class ActionToCreditActivationFragment(val allRulesHasBeenRead: Boolean = false) :
        NavDirections {
        override val actionId: Int = R.id.actionToCreditActivationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same key string, allRulesHasBeenRead, that
                // CreditAddressRecordFragmentArgs reads for its own flag.
                result.putBoolean("allRulesHasBeenRead", this.allRulesHasBeenRead)
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface so the private class stays hidden. For example,
         * calling it with only the title "Cards" gives a Bundle with title "Cards", paymentModel
         * null and showAddressesStep false.
         */
        fun actionToCardRegistrationContainerFragment(
            title: String?,
            paymentModel: IpgCallBackModel? = null,
            showAddressesStep: Boolean = false
        ): NavDirections =
            ActionToCardRegistrationContainerFragment(title, paymentModel, showAddressesStep)

        fun actionToCreditActivationFragment(allRulesHasBeenRead: Boolean = false): NavDirections =
            ActionToCreditActivationFragment(allRulesHasBeenRead)

        /**
         * ActionOnlyNavDirections supplies an empty Bundle, so the destination receives no
         * arguments.
         */
        fun actionToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToHomeFragment)

        /**
         * Each function from here on only forwards to HomeNavGraphDirections. The defaults
         * declared here are the ones that take effect, because every argument is passed on
         * explicitly.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(
            paymentType,
            transactionType
        )

        /**
         * creditAccountId, balanceId and org have no defaults and must always be given.
         * deepLinkDestination defaults to null and count to 0.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(
            creditAccountId,
            balanceId,
            org,
            deepLinkDestination,
            count
        )

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * All three flags default to false when omitted.
         */
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(
            isFromPayment,
            isFromDLink,
            isDeleted
        )

        /**
         * Every parameter has a default, so a bare call passes three false flags and two nulls.
         */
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
         * ddebitCallbackModel has no default and must be passed, even if null. id defaults to an
         * empty string, maxExpDuration to -1 and maxAmount to 0L.
         */
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false,
            id: String = "",
            isEdit: Boolean = false,
            isRenew: Boolean = false,
            bankCode: String? = null,
            maxExpDuration: Int = -1,
            maxAmount: Long = 0L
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
