/*
 * Builds the navigation directions that lead away from the last-inquiry violation details screen.
 * Two private data classes implement NavDirections for local actions. Each pairs a fixed action id
 * with a Bundle that is rebuilt every time the navigation component reads arguments. The companion
 * object is the only way to obtain directions. Its other factories hand back objects from
 * HomeNavGraphDirections for the global actions, so the caller passes every result straight to a
 * NavController the same way.
 */
package com.telnorio.hazer.ui.fragments.car.last_inquiry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor means no instance is ever created; only the companion factories are
 * used.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
class LastInquiryViolationDetailsFragmentDirections private constructor() {
    /**
     * Being a data class, two payment directions are equal when both the model and the flag match.
     */
    private data class ActionToPayment(
        val paymentModel: PaymentModelEntity,
        val isFromHome: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.actionToPayment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared class, not the runtime object, so the same
                // branch runs on every read. A model that implements both interfaces goes in as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable)
                } else {
                    // With no fallback, a model that fits neither interface makes every read of
                    // arguments throw. Navigation then fails rather than arriving without the
                    // required model.
                    throw UnsupportedOperationException(PaymentModelEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The flag is written even when it is left at its default of false, so the
                // receiver always finds the key.
                result.putBoolean("isFromHome", this.isFromHome)
                return result
            }
    }

    /**
     * Only invoiceType and invoiceTypeName are required. The id array and the transaction entity
     * may be null, and the flags default to false.
     */
    private data class ActionToInvoiceFragment(
        val invoiceType: String,
        val transActionId: Array<String>?,
        val invoiceTypeName: String,
        val isNeedUpdateProfile: Boolean = false,
        val isFromTransactionList: Boolean = false,
        val transactionEntity: WalletTransactionDetailsEntity? = null
    ) : NavDirections {
        override val actionId = R.id.actionToInvoiceFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
                result.putBoolean("isFromTransactionList", this.isFromTransactionList)
                result.putString("invoiceType", this.invoiceType)
                // There is no else branch here, unlike the payment action. If the entity class
                // fits neither interface, the key is left out instead of throwing. A null entity
                // is stored as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
                }
                // A null array is stored as a null value, not omitted, so the key exists either
                // way.
                result.putStringArray("transActionId", this.transActionId)
                result.putString("invoiceTypeName", this.invoiceTypeName)
                return result
            }
    }

    companion object {
        /**
         * The payment and invoice factories only wrap their arguments in the private classes
         * above.
         */
        fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false): NavDirections = ActionToPayment(paymentModel, isFromHome)
        fun actionToInvoiceFragment(invoiceType: String,transActionId: Array<String>?,invoiceTypeName: String,
                                    isNeedUpdateProfile: Boolean = false,
                                    isFromTransactionList: Boolean = false,
                                    transactionEntity: WalletTransactionDetailsEntity? = null): NavDirections = ActionToInvoiceFragment(
            invoiceType,transActionId,invoiceTypeName,isNeedUpdateProfile, isFromTransactionList, transactionEntity)
        /**
         * Global actions are delegated unchanged to HomeNavGraphDirections, which owns their
         * action ids and argument bundles.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org, deepLinkDestination, count)
        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()
        fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean = false, isDeleted: Boolean = false): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)
        /**
         * Defaults such as an empty id, -1 for maxExpDuration and 0 for maxAmount are passed
         * through as given, without interpretation here.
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
        ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
    }
}
