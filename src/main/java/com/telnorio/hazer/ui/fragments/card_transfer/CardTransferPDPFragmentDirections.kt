/*
 * Builds NavDirections for leaving the card-transfer screen. One local action, to the invoice
 * screen, packs its own arguments here; the other actions are global and forward to
 * HomeNavGraphDirections with the same parameters and defaults. The private constructor leaves the
 * companion as the only entry point, and callers hand the returned NavDirections to navigation,
 * which reads actionId and arguments. Each factory builds a new object from its parameters, so no
 * state is shared between calls.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class CardTransferPDPFragmentDirections private constructor() {
    /**
     * Holds the invoice-screen arguments and exposes them as a Bundle; arguments is a getter, so a
     * new Bundle is built on every read.
     */
    private data class ActionToInvoiceFragment(
        val invoiceType: String,
        val transActionId: Array<String>?,
        val invoiceTypeName: String,
        val isNeedUpdateProfile: Boolean = false,
        val isFromTransactionList: Boolean = false,
        val transactionEntity: WalletTransactionDetailsEntity? = null,
    ) : NavDirections {
        override val actionId = R.id.actionToInvoiceFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
                result.putBoolean("isFromTransactionList", this.isFromTransactionList)
                result.putString("invoiceType", this.invoiceType)
                // A null transactionEntity is still written under its key through the nullable
                // cast. If the entity type implements neither Parcelable nor Serializable, neither
                // branch runs and the key is left out of the bundle, with no exception.
                if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putParcelable(
                        "transactionEntity",
                        this.transactionEntity as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putSerializable(
                        "transactionEntity",
                        this.transactionEntity as Serializable?
                    )
                }
                // A null transActionId is stored as a null array, so the key is present even when
                // there are no ids.
                result.putStringArray("transActionId", this.transActionId)
                result.putString("invoiceTypeName", this.invoiceTypeName)
                return result
            }
    }

    companion object {
        /**
         * Only invoiceType, transActionId and invoiceTypeName are required; the three trailing
         * parameters default to false, false and null, matching the data class defaults.
         */
        fun actionToInvoiceFragment(
            invoiceType: String,
            transActionId: Array<String>?,
            invoiceTypeName: String,
            isNeedUpdateProfile: Boolean = false,
            isFromTransactionList: Boolean = false,
            transactionEntity: WalletTransactionDetailsEntity? = null,
        ): NavDirections =
            ActionToInvoiceFragment(
                invoiceType = invoiceType,
                transActionId = transActionId,
                invoiceTypeName = invoiceTypeName,
                isNeedUpdateProfile = isNeedUpdateProfile,
                isFromTransactionList = isFromTransactionList,
                transactionEntity = transactionEntity
            )

        /**
         * Forwards both optional filters, which default to null, unchanged to the home graph's
         * global action.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToTransactionsFragment(
                paymentType,
                transactionType
            )

        /**
         * Forwards its arguments by position, so their order must match
         * HomeNavGraphDirections.actionToCloseCreditManagementFragment; count defaults to 0 and
         * deepLinkDestination to null.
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
                count,
            )

        fun actionGlobalToMore(): NavDirections =
            HomeNavGraphDirections.actionGlobalToMore()

        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false,
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(
                isFromPayment,
                isFromDLink,
                isDeleted
            )

        /**
         * Both model arguments are optional here and are passed through as null when omitted.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null,
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToManageDDebitFragment(
                isFromPayment,
                isFromActivation,
                isFromDLink,
                ddebitCallbackModel,
                directDebitModel,
            )

        /**
         * Only ddebitCallbackModel is required; the rest take the defaults shown, such as an empty
         * id, -1 for maxExpDuration and 0 for maxAmount, and are passed through by position in the
         * same order.
         */
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel,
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
