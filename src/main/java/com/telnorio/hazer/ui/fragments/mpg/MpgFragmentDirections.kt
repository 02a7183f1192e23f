/*
 * Builds NavDirections for leaving the MPG screen. The invoice action is built here as a private
 * data class that resolves to R.id.actionToInvoiceFragment and packs its fields into a Bundle each
 * time its arguments are read. Every other factory forwards its parameters unchanged, in the same
 * order, to the matching HomeNavGraphDirections function. Each returned object exposes the
 * actionId and arguments pair that NavController.navigate consumes.
 */
package com.telnorio.hazer.ui.fragments.mpg

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor blocks instances, so the only way in is through the companion's factory
 * functions.
 */
class MpgFragmentDirections private constructor() {
    companion object {
        /**
         * Only the transaction type, id array and type name are required; the two flags default to
         * false and the entity to null.
         */
        fun actionToInvoiceFragment(
            invoiceType: String,
            transActionId: Array<String>?,
            invoiceTypeName: String,
            isNeedUpdateProfile: Boolean = false,
            isFromTransactionList: Boolean = false,
            transactionEntity: WalletTransactionDetailsEntity? = null
        ): NavDirections = ActionToInvoiceFragment(
            invoiceType,
            transActionId,
            invoiceTypeName,
            isNeedUpdateProfile,
            isFromTransactionList,
            transactionEntity
        )

        /**
         * Both filters default to null and are passed through as is, so any filtering is left to
         * the target destination.
         */
        fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? = null):
                NavDirections
        = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

        /**
         * Takes the credit account and balance ids, the org flag, an optional deep-link
         * destination and a count that defaults to 0.
         */
        fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String, org: Boolean,
                                                 deepLinkDestination: String? = null, count: Int = 0):
                NavDirections
        = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org, deepLinkDestination, count)

        fun actionGlobalToMore(): NavDirections
        = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * All three flags default to false, so a bare call opens the intro screen with none of
         * them set.
         */
        fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean = false,
                                             isDeleted: Boolean = false): NavDirections
        = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)

        /**
         * Up to two optional models travel with the three flags; both default to null.
         */
        fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation: Boolean = false,
                                              isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel? = null,
                                              directDebitModel: DirectDebitAttrEntity? = null): NavDirections
        = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation, isFromDLink,
                ddebitCallbackModel, directDebitModel)

        /**
         * The defaults shown (empty id, -1 for maxExpDuration, 0L for maxAmount) are handed to
         * HomeNavGraphDirections without change. Only ddebitCallbackModel has no default, though
         * it may be null.
         */
        fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
                                                       isFromActivation: Boolean = false, id: String = "",
                                                       isEdit: Boolean = false, isRenew: Boolean = false,
                                                       bankCode: String? = null, maxExpDuration: Int = -1,
                                                       maxAmount: Long = 0L): NavDirections
        = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel, isFromActivation, id,
                isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
    }

    /**
     * Since transActionId is an array, the generated equals and hashCode compare it by reference,
     * so two actions whose arrays hold the same strings are not equal.
     */
    private data class ActionToInvoiceFragment(
        val invoiceType: String,
        val transActionId: Array<String>?,
        val invoiceTypeName: String,
        val isNeedUpdateProfile: Boolean = false,
        val isFromTransactionList: Boolean = false,
        val transactionEntity: WalletTransactionDetailsEntity? = null
    ) : NavDirections
    {
        override val actionId: Int
            get() = R.id.actionToInvoiceFragment

        // Each read builds a new Bundle from the current fields. Null values for transactionEntity
        // or transActionId are stored under their keys as null entries.
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
                result.putBoolean("isFromTransactionList", this.isFromTransactionList)
                result.putString("invoiceType", this.invoiceType)
                // Which put method is used depends on a runtime check of the entity class, with
                // Parcelable checked before Serializable. If the class implements neither, no
                // transactionEntity key is written at all.
                if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
                } else
                if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
                }
                result.putStringArray("transActionId", this.transActionId)
                result.putString("invoiceTypeName", this.invoiceTypeName)
                return result
            }
    }
}
