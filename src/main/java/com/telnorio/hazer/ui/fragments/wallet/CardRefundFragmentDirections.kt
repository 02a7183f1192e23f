/*
 * Builds the NavDirections for leaving the card refund screen. One local action, to the invoice
 * screen, is a private data class that packs its fields into a Bundle. The other factories return
 * whatever the matching HomeNavGraphDirections factory builds from the same arguments. The private
 * constructor leaves the companion factories as the only way to obtain any of these directions.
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

class CardRefundFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal fields compare equal; its defaults match those of
     * actionToInvoiceFragment.
     */
    private data class ActionToInvoiceFragment(
        val invoiceType: String,
        val transActionId: Array<String>?,
        val invoiceTypeName: String,
        val isNeedUpdateProfile: Boolean = false,
        val isFromTransactionList: Boolean = false,
        val transactionEntity: WalletTransactionDetailsEntity? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToInvoiceFragment

        /**
         * Each read builds a new Bundle whose keys are the property names, so a changed key must
         * also change on the receiving side.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
                result.putBoolean("isFromTransactionList", this.isFromTransactionList)
                result.putString("invoiceType", this.invoiceType)
                // The storage call is chosen by testing the entity class at runtime; if it is
                // neither Parcelable nor Serializable, no transactionEntity entry is written. A
                // null entity passes through the cast and is stored as null under the key.
                if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
                }
                // A null array is put as null under the key, not left out.
                result.putStringArray("transActionId", this.transActionId)
                result.putString("invoiceTypeName", this.invoiceTypeName)
                return result
            }
    }

    companion object {
        /**
         * Exposes the private class only as NavDirections, so callers see actionId and arguments,
         * not the fields.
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
         * Both filters default to null and are passed on unchanged.
         */
        fun actionGlobalToTransactionsFragment(paymentType: String? = null,
            transactionType: String? = null): NavDirections =
                HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

        /**
         * Without explicit values, deepLinkDestination is null and count is 0.
         */
        fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
            org: Boolean, deepLinkDestination: String? = null, count: Int = 0): NavDirections =
                HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org, deepLinkDestination, count)

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * All three flags default to false.
         */
        fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink:
                                              Boolean = false, isDeleted: Boolean = false): NavDirections =
            HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)

        /**
         * Both models default to null and are forwarded with the flags in the same order.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
            isFromDLink, ddebitCallbackModel, directDebitModel)

        /**
         * Defaults are an empty id, null bankCode, -1 for maxExpDuration and 0 for maxAmount; the
         * last two are forwarded by name.
         */
        fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?, isFromActivation: Boolean = false,
            id:String = "",isEdit: Boolean = false, isRenew: Boolean = false,  bankCode: String? = null, maxExpDuration: Int = -1,
            maxAmount: Long = 0L): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,isFromActivation,
        id,isEdit,isRenew,bankCode, maxExpDuration = maxExpDuration, maxAmount = maxAmount)
    }
}
