/*
 * Builds the navigation actions that leave the redeem-card screen. The action to the card product
 * listing is built here and packs its two strings into a Bundle. All the other factories forward
 * their arguments unchanged to HomeNavGraphDirections, and their default values must stay in step
 * with that class's signatures. The private constructor means callers use only the companion
 * functions.
 */
package com.telnorio.hazer.ui.fragments.redeemCard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class RedeemCardFragmentDirections private constructor() {
    /**
     * As a data class it compares by both ids, so two actions built with the same category name
     * and product id are equal.
     */
    private data class ActionToRedeemCardPLP(
        val giftCardCategoryName: String,
        val giftProductId: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToRedeemCardPLP

        /**
         * The getter creates a new Bundle on every read, so edits to a returned Bundle are not
         * kept by the action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("giftCardCategoryName", this.giftCardCategoryName)
                result.putString("giftProductId", this.giftProductId)
                return result
            }
    }

    companion object {
        /**
         * The private type is returned as NavDirections, so callers see only actionId and
         * arguments.
         */
        fun actionToRedeemCardPLP(
            giftCardCategoryName: String,
            giftProductId: String
        ): NavDirections = ActionToRedeemCardPLP(giftCardCategoryName, giftProductId)

        /**
         * Null arguments, the defaults, are forwarded as they are.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
                    transactionType)

        /**
         * When callers leave them out, deepLinkDestination is null and count is 0 before
         * forwarding.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ): NavDirections =
            HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
                    balanceId, org, deepLinkDestination, count)

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * All three flags default to false when omitted.
         */
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
                    isDeleted)

        /**
         * The flags default to false and both models to null, and all of them pass straight
         * through.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
                    isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

        /**
         * ddebitCallbackModel has no default and must be given, though it may be null. The
         * remaining defaults, an empty id, false flags, a null bankCode, -1 and 0L, are forwarded
         * unchanged.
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
            HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
                    isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    }
}
