/*
 * Builds the navigation actions that leave the contract configuration screen, each as a
 * NavDirections value holding an action id and an argument Bundle. The one local action, to the
 * manage direct debit screen, uses a private data class that packs its five arguments into a
 * Bundle on each read. Most other factories pass their arguments straight to
 * HomeNavGraphDirections for the graph's global actions, and actionToMore carries an id with no
 * arguments. The private constructor leaves the companion factories as the only entry point.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class ContractConfigurationFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same five arguments are equal, and its defaults
     * are all flags false and both models null.
     */
    private data class ActionToManageDDebitFragment(
        val isFromDLink: Boolean = false,
        val ddebitCallbackModel: DDebitCallbackModel? = null,
        val isFromPayment: Boolean = false,
        val directDebitModel: DirectDebitAttrEntity? = null,
        val isFromActivation: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.actionToManageDDebitFragment

        /**
         * The casts below are chosen by a runtime type check, so the compiler cannot prove them
         * and its cast warning is suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so later reads reflect the same immutable
                // constructor values and never share a Bundle.
                val result = Bundle()
                result.putBoolean("isFromDLink", this.isFromDLink)
                // The model is stored as Parcelable if its class implements Parcelable, otherwise
                // as Serializable; if it is neither, the key is left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
                    // A null model is stored under the key as null rather than being omitted.
                    result.putParcelable("ddebitCallbackModel",
                            this.ddebitCallbackModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
                    result.putSerializable("ddebitCallbackModel",
                            this.ddebitCallbackModel as Serializable?)
                }
                result.putBoolean("isFromPayment", this.isFromPayment)
                // Same Parcelable-then-Serializable choice as for ddebitCallbackModel, applied to
                // the direct debit attribute entity.
                if (Parcelable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
                    result.putParcelable("directDebitModel",
                            this.directDebitModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
                    result.putSerializable("directDebitModel",
                            this.directDebitModel as Serializable?)
                }
                // Keys must match the argument names the destination reads, since the Bundle is
                // looked up by these strings.
                result.putBoolean("isFromActivation", this.isFromActivation)
                return result
            }
    }

    companion object {
        /**
         * Action with no arguments; its Bundle is empty.
         */
        fun actionToMore(): NavDirections = ActionOnlyNavDirections(R.id.action_to_more)

        /**
         * Returns the local action; omitted parameters fall back to false or null, matching the
         * data class defaults.
         */
        fun actionToManageDDebitFragment(
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            isFromPayment: Boolean = false,
            directDebitModel: DirectDebitAttrEntity? = null,
            isFromActivation: Boolean = false
        ): NavDirections = ActionToManageDDebitFragment(isFromDLink, ddebitCallbackModel,
                isFromPayment, directDebitModel, isFromActivation)

        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
                transactionType)

        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ): NavDirections =
                HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
                        balanceId, org, deepLinkDestination, count)

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
                isFromDLink, isDeleted)

        /**
         * Global counterpart of the local manage action; its parameter order differs, so named
         * arguments guard against swapped booleans.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ): NavDirections =
                HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
                        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

        /**
         * The defaults maxExpDuration -1 and maxAmount 0 line up with the ViewModel's
         * updateContractInfo, where a negative duration takes the first expiry option and a
         * non-positive amount skips amount matching.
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
        ): NavDirections =
                HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
                        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
    }
}
