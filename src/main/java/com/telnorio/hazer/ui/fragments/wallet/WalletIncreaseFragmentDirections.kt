/*
 * Builds the NavDirections used to leave the wallet top-up screen, and each companion factory
 * returns one. The invoice and Mpg actions are private data classes that pair a fixed action id
 * with a Bundle built from their fields. The other factories pass their parameters on to
 * HomeNavGraphDirections and return its result. The private constructor leaves the companion
 * functions as the only entry point.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class WalletIncreaseFragmentDirections private constructor() {
    /**
     * Arguments for the invoice destination; the defaulted flags and entity let callers give only
     * invoiceType, transActionId and invoiceTypeName.
     */
    private data class ActionToInvoiceFragment(
        val invoiceType: String,
        val transActionId: Array<String>?,
        val invoiceTypeName: String,
        val isNeedUpdateProfile: Boolean = false,
        val isFromTransactionList: Boolean = false,
        val transactionEntity: WalletTransactionDetailsEntity? = null,
    ) : NavDirections {
        /**
         * Fixed per class, so navigation always uses this action whatever the arguments hold.
         */
        override val actionId: Int = R.id.actionToInvoiceFragment

        /**
         * A new Bundle is built on every read, so edits a caller makes to one result do not reach
         * later reads; the defaulted booleans are always written, so the destination gets false
         * instead of a missing key.
         */
        override val arguments: Bundle
            get() {
                @Suppress("DEPRECATION")
                val result = Bundle()
                result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
                result.putBoolean("isFromTransactionList", this.isFromTransactionList)
                result.putString("invoiceType", this.invoiceType)
                // transactionEntity goes in as Parcelable if its class implements Parcelable,
                // otherwise as Serializable; with neither, the key is left out entirely.
                if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("transactionEntity", this.transactionEntity as
                    Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putSerializable("transactionEntity", this.transactionEntity as
                    Serializable?)
                }
                // A null transActionId is written as a null entry under the key rather than
                // omitted.
                result.putStringArray("transActionId", this.transActionId)
                result.putString("invoiceTypeName", this.invoiceTypeName)
                return result
            }
    }

    /**
     * Arguments for the Mpg destination; amount travels through putLong, so the receiver must read
     * it as a long, and fromIncreaseWallet is false unless set.
     */
    private data class ActionToMpg(
        val amount: Long,
        val serviceName: String,
        val fromIncreaseWallet: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.actionToMpg

        override val arguments: Bundle
            get() {
                @Suppress("DEPRECATION")
                val result = Bundle()
                result.putLong("amount", this.amount)
                result.putString("serviceName", this.serviceName)
                result.putBoolean("fromIncreaseWallet", this.fromIncreaseWallet)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, which keeps the private action classes
     * hidden from callers.
     */
    companion object {
        fun actionToMpg(
            amount: Long,
            serviceName: String,
            fromIncreaseWallet: Boolean = false,
        ): NavDirections = ActionToMpg(
            amount = amount, serviceName = serviceName, fromIncreaseWallet = fromIncreaseWallet
        )

        fun actionToInvoiceFragment(
            invoiceType: String,
            transActionId: Array<String>?,
            invoiceTypeName: String,
            isNeedUpdateProfile: Boolean = false,
            isFromTransactionList: Boolean = false,
            transactionEntity: WalletTransactionDetailsEntity? = null,
        ): NavDirections = ActionToInvoiceFragment(
            invoiceType = invoiceType,
            transActionId = transActionId,
            invoiceTypeName = invoiceTypeName,
            isNeedUpdateProfile = isNeedUpdateProfile,
            isFromTransactionList = isFromTransactionList,
            transactionEntity = transactionEntity
        )

        /**
         * Like the global actions after it, this passes every parameter by name, so the defaults
         * declared here, not any in HomeNavGraphDirections, are the ones that take effect.
         */
        fun actionGlobalToTransactionsFragment(paymentType: String? = null,
            transactionType: String? = null): NavDirections =
                HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType = paymentType,
                    transactionType = transactionType)

        /**
         * creditAccountId, balanceId and org must be given; deepLinkDestination defaults to null
         * and count to 0.
         */
        fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
            org: Boolean, deepLinkDestination: String? = null, count: Int = 0): NavDirections =
                HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId =
                creditAccountId,
            balanceId = balanceId, org = org, deepLinkDestination = deepLinkDestination, count =
                count)

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * All three flags default to false, so a call with no arguments sends false for each.
         */
        fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean =
            false, isDeleted: Boolean = false): NavDirections =
                HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment = isFromPayment,
                    isFromDLink = isFromDLink, isDeleted = isDeleted)

        /**
         * Both model arguments default to null, so callers may pass only the flags they need.
         */
        fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation:
            Boolean = false, isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null, directDebitModel: DirectDebitAttrEntity? =
                null): NavDirections =
                    HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment =
                    isFromPayment, isFromActivation = isFromActivation, isFromDLink = isFromDLink,
                        ddebitCallbackModel = ddebitCallbackModel, directDebitModel = directDebitModel)

        /**
         * ddebitCallbackModel has no default and must be passed even when null; maxExpDuration
         * defaults to -1, maxAmount to 0 and id to an empty string, and each is sent on unchanged.
         */
        fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew:
            Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long =
                0): NavDirections =
                    HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel
                        = ddebitCallbackModel, isFromActivation = isFromActivation, id = id, isEdit
                        = isEdit, isRenew = isRenew, bankCode = bankCode, maxExpDuration =
                        maxExpDuration, maxAmount = maxAmount)
    }
}
