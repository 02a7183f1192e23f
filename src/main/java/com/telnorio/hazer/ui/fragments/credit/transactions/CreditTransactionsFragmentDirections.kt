/*
 * Builds the NavDirections objects for the navigation actions used from the credit transactions
 * screen. The invoice action is a private data class here, and its arguments getter packs its
 * fields into a Bundle. Every other factory passes its parameters unchanged, in the same order, to
 * the matching HomeNavGraphDirections function. Callers only ever see the NavDirections interface,
 * which gives a NavController an action id and an argument Bundle. The private constructor leaves
 * the companion functions as the only way to use this class.
 */
package com.telnorio.hazer.ui.fragments.credit.transactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class CreditTransactionsFragmentDirections private constructor() {
    private data class ActionToInvoiceFragment(
        val invoiceType: String,
        val transActionId: Array<String>?,
        val invoiceTypeName: String,
        val isNeedUpdateProfile: Boolean = false,
        val isFromTransactionList: Boolean = false,
        val transactionEntity: WalletTransactionDetailsEntity? = null,
    ) : NavDirections {
        /**
         * Points to the action declared in the navigation resources; this id decides which
         * destination is opened.
         */
        override val actionId: Int = R.id.actionToInvoiceFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // The getter builds a new Bundle on every read, so it always shows the current
                // field values.
                val result = Bundle()
                result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
                result.putBoolean("isFromTransactionList", this.isFromTransactionList)
                result.putString("invoiceType", this.invoiceType)
                // Checks at runtime how WalletTransactionDetailsEntity can be stored. If the class
                // is Parcelable it is stored with putParcelable, otherwise with putSerializable if
                // it is Serializable. If it is neither, no "transactionEntity" key is written. A
                // null entity is stored as null by whichever branch runs.
                if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
                }
                // A null transActionId is stored as a null value under the key, not left out.
                result.putStringArray("transActionId", this.transActionId)
                result.putString("invoiceTypeName", this.invoiceTypeName)
                return result
            }
    }

    companion object {
        /**
         * Only invoiceType, transActionId and invoiceTypeName must be given. For example,
         * actionToInvoiceFragment("a", null, "b") leaves both flags false and the entity null.
         */
        fun actionToInvoiceFragment(
            invoiceType: String,
            transActionId: Array<String>?,
            invoiceTypeName: String,
            isNeedUpdateProfile: Boolean = false,
            isFromTransactionList: Boolean = false,
            transactionEntity: WalletTransactionDetailsEntity? = null,
        ): NavDirections = ActionToInvoiceFragment(invoiceType, transActionId, invoiceTypeName, isNeedUpdateProfile,
            isFromTransactionList, transactionEntity)

        /**
         * Both filters default to null and are passed as they are.
         */
        fun actionGlobalToTransactionsFragment(paymentType: String? = null,
            transactionType: String? = null): NavDirections =
            HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

        /**
         * creditAccountId, balanceId and org must be given; deepLinkDestination defaults to null
         * and count to 0.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0,
        ): NavDirections =
            HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org,
                    deepLinkDestination, count)

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * All three flags default to false.
         */
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false,
        ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
                isDeleted)

        /**
         * The flags default to false and the two model objects to null.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null,
        ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
                isFromDLink, ddebitCallbackModel, directDebitModel)

        /**
         * Only ddebitCallbackModel must be given. Every other default, such as -1 for
         * maxExpDuration and 0L for maxAmount, is passed on unchanged.
         */
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false,
            id: String = "",
            isEdit: Boolean = false,
            isRenew: Boolean = false,
            bankCode: String? = null,
            maxExpDuration: Int = -1,
            maxAmount: Long = 0L,
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel, isFromActivation,
                    id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
    }
}
