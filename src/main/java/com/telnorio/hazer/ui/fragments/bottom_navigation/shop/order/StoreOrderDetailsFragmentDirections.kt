/*
 * Lists the navigation actions that start from the store order details screen. Each factory
 * returns NavDirections, which pairs an action id with an argument Bundle. Only the invoice action
 * is built here, by a private data class that fills its own Bundle. The other factories forward to
 * the shop graph's global actions in ShopNavGraphDirections. The private constructor leaves the
 * companion factories as the only entry points.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.telnorio.hazer.R
import com.telnorio.hazer.ShopNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

import java.io.Serializable

class StoreOrderDetailsFragmentDirections private constructor() {
    /**
     * Kept private so that it is only built through actionToInvoice; its default values are the
     * same as the factory's.
     */
    private data class ActionToInvoice(
        val invoiceType: String,
        val invoiceTypeName: String,
        val transActionId: Array<String>? = null,
        val isNeedUpdateProfile: Boolean = false,
        val isFromTransactionList: Boolean = false,
        val transactionEntity: WalletTransactionDetailsEntity? = null
    ) : NavDirections {
        /**
         * Resolved from the navigation graph; it picks the destination that receives the bundle
         * below.
         */
        override val actionId: Int = R.id.actionToInvoice

        /**
         * The getter builds a new Bundle on each access from the current property values.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
            result.putBoolean("isFromTransactionList", this.isFromTransactionList)
            result.putString("invoiceType", this.invoiceType)
            result.putString("invoiceTypeName", this.invoiceTypeName)
            // The type test is on the declared class; if it implements neither interface, no
            // transactionEntity entry is written and no exception is thrown.
            if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                // A null transactionEntity is still written, as a null value under the key,
                // because the cast is to the nullable type.
                result.putParcelable("transactionEntity",
                        this.transactionEntity as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                result.putSerializable("transactionEntity",
                        this.transactionEntity as Serializable?)
            }
            // A null transActionId is written as a null array under the key.
            result.putStringArray("transActionId", this.transActionId)
            return result
        }
    }

    companion object {
        /**
         * Only invoiceType and invoiceTypeName are required; the other four arguments fall back to
         * null or false.
         */
        fun actionToInvoice(
            invoiceType: String,
            invoiceTypeName: String,
            transActionId: Array<String>? = null,
            isNeedUpdateProfile: Boolean = false,
            isFromTransactionList: Boolean = false,
            transactionEntity: WalletTransactionDetailsEntity? = null
        ): NavDirections = ActionToInvoice(
            invoiceType,
            invoiceTypeName,
            transActionId,
            isNeedUpdateProfile,
            isFromTransactionList,
            transactionEntity
        )

        /**
         * Both filters are forwarded unchanged and default to null.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections =
                ShopNavGraphDirections.actionGlobalToTransactionsFragment(
                        paymentType,
                        transactionType
                )

        /**
         * shopId is required and is forwarded to the shop graph's action unchanged.
         */
        fun actionToShopDetails(shopId: String): NavDirections =
                ShopNavGraphDirections.actionToShopDetails(shopId)

        /**
         * Takes no arguments and forwards to the shop graph's global action.
         */
        fun actionGlobalToMore(): NavDirections =
                ShopNavGraphDirections.actionGlobalToMore()

        /**
         * Every argument is passed on positionally, so ShopNavGraphDirections gets these defaults
         * (for example maxExpDuration -1 and maxAmount 0) and does not apply its own.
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
        ): NavDirections = ShopNavGraphDirections.actionGlobalToContractConfigurationFragment(
                ddebitCallbackModel,
                isFromActivation,
                id,
                isEdit,
                isRenew,
                bankCode,
                maxExpDuration,
                maxAmount
        )

        /**
         * The three flags default to false and are passed on in the same order.
         */
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ): NavDirections = ShopNavGraphDirections.actionGlobalToDdebitIntroFragment(
                isFromPayment,
                isFromDLink,
                isDeleted
        )

        /**
         * The flags default to false and the two models default to null; all five are passed on
         * positionally in the order declared.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ): NavDirections =
                ShopNavGraphDirections.actionGlobalToManageDDebitFragment(
                        isFromPayment,
                        isFromActivation,
                        isFromDLink,
                        ddebitCallbackModel,
                        directDebitModel
                )
    }
}
