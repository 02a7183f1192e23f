/*
 * Builds NavDirections for global actions of a home navigation graph, each pairing an action id
 * with a Bundle of arguments for its destination. Callers go through the companion factory
 * functions, since the class constructor and the per-action data classes are private, and they get
 * back only the NavDirections interface. Each data class builds a new Bundle on every read of
 * arguments, writing each field under a fixed string key that the destination must read back under
 * the same name. Model objects are stored as Parcelable or Serializable, depending on which
 * interface their class implements, checked at runtime.
 */
package com.telnorio.hazer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor keeps the outer class from being created, so only its companion
 * functions are used.
 */
class HomeNavGraphDirections private constructor() {

    private data class ActionGlobalToTransactionsFragment(
        val paymentType: String? = null,
        val transactionType: String? = null
    ) : NavDirections {

        override val actionId = R.id.action_global_to_transactionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Bundle.putString accepts null, so a null paymentType is still written under its
                // key as a null value rather than left out.
                result.putString("paymentType", this.paymentType)
                result.putString("transactionType", this.transactionType)
                return result
            }
    }

    /**
     * creditAccountId, balanceId and org have no defaults and must be passed, while
     * deepLinkDestination falls back to null and count to 0.
     */
    private data class ActionToCloseCreditManagementFragment(
        val creditAccountId: String,
        val balanceId: String,
        val org: Boolean,
        val deepLinkDestination: String? = null,
        val count: Int = 0
    ) : NavDirections {

        override val actionId = R.id.actionToCloseCreditManagementFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deepLinkDestination", this.deepLinkDestination)
                result.putString("creditAccountId", this.creditAccountId)
                result.putString("balanceId", this.balanceId)
                result.putBoolean("org", this.org)
                result.putInt("count", this.count)
                return result
            }
    }

    /**
     * With every flag defaulting to false, a call with no arguments yields a Bundle holding three
     * false entries.
     */
    private data class ActionGlobalToDdebitIntroFragment(
        val isFromPayment: Boolean = false,
        val isFromDLink: Boolean = false,
        val isDeleted: Boolean = false
    ) : NavDirections {

        override val actionId = R.id.action_global_to_ddebit_intro_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same flag keys as the manage screen's Bundle are used, so a destination
                // reading both can share key names.
                result.putBoolean("isFromPayment", this.isFromPayment)
                result.putBoolean("isFromDLink", this.isFromDLink)
                result.putBoolean("isDeleted", this.isDeleted)
                return result
            }
    }

    private data class ActionGlobalToManageDDebitFragment(
        val isFromPayment: Boolean = false,
        val isFromActivation: Boolean = false,
        val isFromDLink: Boolean = false,
        val ddebitCallbackModel: DDebitCallbackModel? = null,
        val directDebitModel: DirectDebitAttrEntity? = null
    ) : NavDirections {

        override val actionId = R.id.action_global_to_manageDDebitFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromPayment", this.isFromPayment)
                result.putBoolean("isFromActivation", this.isFromActivation)
                result.putBoolean("isFromDLink", this.isFromDLink)
                // The check runs on the declared class, not on the value, so every call takes the
                // same branch, and a null model is still written under the key. Parcelable is
                // tested first, so a class implementing both interfaces is stored as Parcelable.
                // If the class implements neither, the key is left out with no error.
                if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
                    result.putParcelable("ddebitCallbackModel", this.ddebitCallbackModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
                    result.putSerializable("ddebitCallbackModel", this.ddebitCallbackModel as Serializable?)
                }

                // Chosen the same way as ddebitCallbackModel, independently, so the two models can
                // be stored with different mechanisms.
                if (Parcelable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
                    result.putParcelable("directDebitModel", this.directDebitModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(
                        DirectDebitAttrEntity::class.java
                    )
                ) {
                    result.putSerializable("directDebitModel", this.directDebitModel as Serializable?)
                }

                return result
            }
    }

    /**
     * ddebitCallbackModel has no default, so callers must name it, though they may pass null.
     */
    private data class ActionGlobalToContractConfigurationFragment(
        val ddebitCallbackModel: DDebitCallbackModel?,
        val isFromActivation: Boolean = false,
        val id: String = "",
        val isEdit: Boolean = false,
        val isRenew: Boolean = false,
        val bankCode: String? = null,
        val maxExpDuration: Int = -1,
        val maxAmount: Long = 0L
    ) : NavDirections {

        override val actionId = R.id.action_global_to_contractConfigurationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
                    result.putParcelable("ddebitCallbackModel", this.ddebitCallbackModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
                    result.putSerializable("ddebitCallbackModel", this.ddebitCallbackModel as Serializable?)
                } else {
                    // The exception is thrown when arguments is read, which is at navigation time,
                    // not when the factory builds the object.
                    throw UnsupportedOperationException(
                        DDebitCallbackModel::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putBoolean("isFromActivation", this.isFromActivation)
                // An id left at its default is written as an empty string, not as null.
                result.putString("id", this.id)
                result.putBoolean("isEdit", this.isEdit)
                result.putBoolean("isRenew", this.isRenew)
                result.putString("bankCode", this.bankCode)
                // Unless the caller passes a value, maxExpDuration is written as -1 and maxAmount
                // as 0, and the destination receives those numbers as they are.
                result.putInt("maxExpDuration", this.maxExpDuration)
                result.putLong("maxAmount", this.maxAmount)
                return result
            }
    }

    companion object {

        /**
         * Both type filters are optional. For example, actionGlobalToTransactionsFragment("card")
         * carries paymentType "card" and a null transactionType.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections =
            ActionGlobalToTransactionsFragment(paymentType, transactionType)

        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ): NavDirections =
            ActionToCloseCreditManagementFragment(
                creditAccountId,
                balanceId,
                org,
                deepLinkDestination,
                count
            )

        /**
         * No arguments are needed here, so ActionOnlyNavDirections carries just the action id and
         * an empty Bundle.
         */
        fun actionGlobalToMore(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_more)

        /**
         * Direct Debit Graph
         */
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false,
        ): NavDirections =
            ActionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)

        /**
         * The defaults match those of the data class, so leaving out an argument here gives the
         * same Bundle entry as leaving it out there.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null,

            ): NavDirections =
            ActionGlobalToManageDDebitFragment(
                isFromPayment,
                isFromActivation,
                isFromDLink,
                ddebitCallbackModel,
                directDebitModel
            )

        /**
         * Arguments are passed by position, so their order must stay in line with the constructor
         * of ActionGlobalToContractConfigurationFragment.
         */
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false,
            id: String = "",
            isEdit: Boolean = false,
            isRenew: Boolean = false,
            bankCode: String? = null,
            maxExpDuration: Int = -1, maxAmount: Long = 0L,
        ): NavDirections =
            ActionGlobalToContractConfigurationFragment(
                ddebitCallbackModel,
                isFromActivation,
                id,
                isEdit,
                isRenew,
                bankCode,
                maxExpDuration, maxAmount
            )
    }

}
