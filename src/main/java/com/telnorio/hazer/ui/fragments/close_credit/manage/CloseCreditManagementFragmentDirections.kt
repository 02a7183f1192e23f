/*
 * Builds the NavDirections values that the close-credit management screen hands to a
 * NavController: each pairs a navigation action id with an argument Bundle for the target
 * destination. Each private data class stores its arguments as fields and builds the Bundle from
 * them whenever `arguments` is read. Callers outside this class reach these classes only through
 * the companion factory functions. Actions without arguments use ActionOnlyNavDirections, and the
 * global actions are forwarded unchanged to HomeNavGraphDirections.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor prevents instances; everything is reached through the companion object.
 */
class CloseCreditManagementFragmentDirections private constructor() {
    /**
     * All three ids are optional; putString with a null value still writes the key, so the
     * destination sees the key holding null rather than a missing key.
     */
    private data class ActionToTransaction(
        val accountBalanceId: String? = null,
        val entranceBalanceId: String? = null,
        val from: String? = null
    ) : NavDirections {
        /**
         * The id must match an action declared in the navigation graph, or navigating with these
         * directions fails at runtime.
         */
        override val actionId = R.id.actionToTransaction
        /**
         * A new Bundle is built on every read; because the fields are read-only vals, repeated
         * reads give equal contents.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("accountBalanceId", this.accountBalanceId)
                result.putString("entranceBalanceId", this.entranceBalanceId)
                result.putString("from", this.from)
                return result
            }
    }

    /**
     * Carries only the credit account id, as a required non-null string.
     */
    private data class ActionToFaq(val creditAccountId: String) : NavDirections {
        override val actionId = R.id.actionToFaq
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("creditAccountId", this.creditAccountId)
                return result
            }
    }

    /**
     * Only transActionId and transactionEntity can be null; the two flags default to false when
     * not supplied.
     */
    private data class ActionToInvoice(
        val invoiceType: String,
        val transActionId: Array<String>?,
        val invoiceTypeName: String,
        val isNeedUpdateProfile: Boolean = false,
        val isFromTransactionList: Boolean = false,
        val transactionEntity: WalletTransactionDetailsEntity? = null
    ) : NavDirections {
        /**
         * Resolved from the generated R class, so renaming the action in the graph changes this
         * reference.
         */
        override val actionId = R.id.actionToInvoice
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
                result.putBoolean("isFromTransactionList", this.isFromTransactionList)
                result.putString("invoiceType", this.invoiceType)
                // Picks the Bundle method by checking at runtime whether the entity type
                // implements Parcelable, falling back to Serializable; if it implements neither,
                // no transactionEntity key is written. The nullable cast lets a null entity pass
                // through in both branches.
                if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putSerializable(
                        "transactionEntity",
                        this.transactionEntity as Serializable?
                    )
                }
                // A null array is stored as a null value under the key rather than as an empty
                // array.
                result.putStringArray("transActionId", this.transActionId)
                result.putString("invoiceTypeName", this.invoiceTypeName)
                return result
            }
    }

    /**
     * A reduced invoice action carrying only the type and the transaction ids, with no flags or
     * entity.
     */
    private data class ActionCloseCreditInvoice(
        val invoiceType: String,
        val transActionId: Array<String>?
    ) : NavDirections {
        override val actionId = R.id.actionCloseCreditInvoice
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("invoiceType", this.invoiceType)
                result.putStringArray("transActionId", this.transActionId)
                return result
            }
    }

    /**
     * count defaults to 0 and is always written, so the destination receives 0 when the caller
     * leaves it out.
     */
    private data class ActionToDetailItem(
        val creditAccountId: String,
        val isOrg: Boolean,
        val status: String,
        val count: Int = 0
    ) : NavDirections {
        override val actionId = R.id.actionToDetailItem
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("creditAccountId", this.creditAccountId)
                result.putBoolean("isOrg", this.isOrg)
                result.putString("status", this.status)
                result.putInt("count", this.count)
                return result
            }
    }

    /**
     * paymentModel is optional; when it is null the key is still written with a null value.
     */
    private data class ActionToDebtsFragment(
        val isOrganizeUser: Boolean,
        val creditAccountId: String,
        val balanceId: String,
        val paymentModel: IpgCallBackModel? = null,
        val count: Int = 0
    ) : NavDirections {
        override val actionId = R.id.actionToDebtsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isOrganizeUser", this.isOrganizeUser)
                // Same Parcelable-then-Serializable check as the invoice action, applied to
                // IpgCallBackModel.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }
                result.putString("creditAccountId", this.creditAccountId)
                result.putString("balanceId", this.balanceId)
                result.putInt("count", this.count)
                return result
            }
    }

    /**
     * Same arguments as the debts action minus paymentModel.
     */
    private data class ActionToDebtStatusFragment(
        val isOrganizeUser: Boolean,
        val creditAccountId: String,
        val balanceId: String,
        val count: Int = 0
    ) : NavDirections {
        override val actionId = R.id.actionToDebtStatusFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The order of put calls does not matter, since a Bundle is looked up by key.
                result.putInt("count", this.count)
                result.putBoolean("isOrganizeUser", this.isOrganizeUser)
                result.putString("creditAccountId", this.creditAccountId)
                result.putString("balanceId", this.balanceId)
                return result
            }
    }

    /**
     * Each factory mirrors its data class constructor, including the same defaults, so callers can
     * omit the optional arguments.
     */
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, with an empty argument Bundle.
         */
        fun actionToResult(): NavDirections = ActionOnlyNavDirections(R.id.actionToResult)

        fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToHome)

        /**
         * Parameters are passed positionally to ActionToInvoice, so their order must stay in step
         * with that constructor.
         */
        fun actionToInvoice(
            invoiceType: String,
            transActionId: Array<String>?,
            invoiceTypeName: String,
            isNeedUpdateProfile: Boolean = false,
            isFromTransactionList: Boolean = false,
            transactionEntity: WalletTransactionDetailsEntity? = null
        ): NavDirections =
            ActionToInvoice(
                invoiceType,
                transActionId,
                invoiceTypeName,
                isNeedUpdateProfile,
                isFromTransactionList,
                transactionEntity
            )

        fun actionCloseCreditInvoice(
            invoiceType: String,
            transActionId: Array<String>?
        ): NavDirections = ActionCloseCreditInvoice(invoiceType, transActionId)

        fun actionToDetailItem(
            creditAccountId: String,
            isOrg: Boolean,
            status: String,
            count: Int = 0
        ): NavDirections = ActionToDetailItem(creditAccountId, isOrg, status, count)

        fun actionToDebtsFragment(
            isOrganizeUser: Boolean,
            creditAccountId: String,
            balanceId: String,
            paymentModel: IpgCallBackModel? = null,
            count: Int = 0
        ): NavDirections = ActionToDebtsFragment(
            isOrganizeUser, creditAccountId, balanceId, paymentModel, count
        )

        fun actionToDebtStatusFragment(
            isOrganizeUser: Boolean,
            creditAccountId: String,
            balanceId: String,
            count: Int = 0
        ): NavDirections = ActionToDebtStatusFragment(
            isOrganizeUser, creditAccountId, balanceId, count
        )

        fun actionToTransaction(
            accountBalanceId: String? = null,
            entranceBalanceId: String? = null,
            from: String? = null
        ): NavDirections = ActionToTransaction(accountBalanceId, entranceBalanceId, from)

        fun actionToFaq(creditAccountId: String): NavDirections = ActionToFaq(creditAccountId)

        /**
         * Global actions are defined on the home graph, so this and the following functions only
         * delegate to HomeNavGraphDirections.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null,
        ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

        /**
         * Forwards arguments positionally; reordering parameters here or in HomeNavGraphDirections
         * would silently swap creditAccountId and balanceId, which share a type.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ): NavDirections =
            HomeNavGraphDirections.actionToCloseCreditManagementFragment(
                creditAccountId,
                balanceId,
                org,
                deepLinkDestination,
                count
            )

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * Named arguments are used here, so the call keeps working if the target function reorders
         * these parameters.
         */
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(
            isFromPayment = isFromPayment,
            isFromDLink = isFromDLink,
            isDeleted = isDeleted
        )

        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(
            isFromPayment = isFromPayment,
            isFromActivation = isFromActivation,
            isFromDLink = isFromDLink,
            ddebitCallbackModel = ddebitCallbackModel,
            directDebitModel = directDebitModel
        )

        /**
         * The defaults given here, including the empty id, -1 and 0L, are forwarded as written;
         * the eight values are passed positionally and must match the target's parameter order.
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
            HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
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
