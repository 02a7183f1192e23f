/*
 * Builds the navigation actions that leave the OTP credit transfer screen, and returns each one as
 * a NavDirections that a NavController can follow. Callers use only the companion's factory
 * functions, because the private constructor stops the outer class from being created. The invoice
 * action carries its own argument bundle through the private ActionToInvoiceFragment type. The
 * home host action carries only an id. The remaining factories pass their arguments straight to
 * HomeNavGraphDirections.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class OtpCreditTransferFragmentDirections private constructor() {
    /**
     * Holds the invoice arguments until navigation reads them. As a data class it compares field
     * by field, but the transActionId array is compared by reference, so two instances whose
     * arrays have equal contents are not equal.
     */
    private data class ActionToInvoiceFragment(
        val invoiceType: String,
        val transActionId: kotlin.Array<String>?,
        val invoiceTypeName: String,
        val isNeedUpdateProfile: Boolean = false,
        val isFromTransactionList: Boolean = false,
        val transactionEntity: WalletTransactionDetailsEntity? = null
    ) : NavDirections {
        /**
         * Resource id that the NavController looks up in the graph; it is the same for every
         * instance.
         */
        override val actionId: Int = R.id.actionToInvoiceFragment

        /**
         * A fresh Bundle is built on each read, so changes made to a returned bundle never flow
         * back into this object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                    // The Boolean flags are always written, so the destination finds false rather
                    // than a missing key when the defaults are used.
                    result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
                    result.putBoolean("isFromTransactionList", this.isFromTransactionList)
                    result.putString("invoiceType", this.invoiceType)
                // Chooses how to store the entity by checking at runtime which interface
                // WalletTransactionDetailsEntity implements. Parcelable wins if both apply, and if
                // neither applies the key is left out of the bundle.
                if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    // A null entity passes through the nullable cast and is stored as a null value
                    // under the key.
                    result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
                }
                    // A null transActionId is stored as null under its key rather than left out.
                    result.putStringArray("transActionId", this.transActionId)
                    result.putString("invoiceTypeName", this.invoiceTypeName)
                return result
            }
    }

    companion object {
        fun actionToInvoiceFragment(
                invoiceType: String,
                transActionId: kotlin.Array<String>?,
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
         * Carries no arguments, so ActionOnlyNavDirections supplies an empty bundle.
         */
        fun actionOtpCreditTransferFragmentToHomeHostFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.actionOtpCreditTransferFragmentToHomeHostFragment)

        /**
         * Forwards both values unchanged to the graph-wide factory, so leaving them out sends null
         * for each.
         */
        fun actionGlobalToTransactionsFragment(
                paymentType: String? = null,
                transactionType: String? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(
                paymentType,
                transactionType
        )

        /**
         * The first three values have no default and must be given; if left out,
         * deepLinkDestination goes as null and count as 0.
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

        fun actionGlobalToDdebitIntroFragment(
                isFromPayment: Boolean = false,
                isFromDLink: Boolean = false,
                isDeleted: Boolean = false
        ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(
                isFromPayment,
                isFromDLink,
                isDeleted
        )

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
         * ddebitCallbackModel has no default and must be passed, though null is accepted. For
         * example, a call with only null sends id as empty, maxExpDuration as -1 and maxAmount as
         * 0.
         */
        fun actionGlobalToContractConfigurationFragment(
                ddebitCallbackModel: DDebitCallbackModel?,
                isFromActivation: Boolean = false,
                id: String = "",
                isEdit: Boolean = false,
                isRenew: Boolean = false,
                bankCode: String? = null,
                maxExpDuration: Int = -1,
                maxAmount: Long = 0.toLong()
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
