/*
 * Lists the navigation actions available from the redeem card detail screen, each returned as a
 * NavDirections for a NavController. The private constructor leaves only the companion functions
 * usable. actionToHome builds its direction from a local action id. Every other function passes
 * its parameters unchanged and in order to the matching HomeNavGraphDirections global action, so
 * both signatures must stay aligned.
 */
package com.telnorio.hazer.ui.fragments.redeemCard.redeemCardDetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class RedeemCardPDPFragmentDirections private constructor() {
    companion object {
        /**
         * Holds only the action id, with no arguments attached.
         */
        fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToHome)

        /**
         * Both filters default to null, so a call with no arguments sets neither a payment type
         * nor a transaction type.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null,
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

        /**
         * creditAccountId, balanceId and org are required, deepLinkDestination defaults to null,
         * and count defaults to 0.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0,
        ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(
            creditAccountId,
            balanceId, org, deepLinkDestination, count
        )

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * All three flags default to false.
         */
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false,
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(
                isFromPayment, isFromDLink,
                isDeleted
            )

        /**
         * The two models are optional and default to null.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null,
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToManageDDebitFragment(
                isFromPayment, isFromActivation,
                isFromDLink, ddebitCallbackModel, directDebitModel
            )

        /**
         * ddebitCallbackModel is the only required parameter. maxExpDuration defaults to -1 and
         * maxAmount to 0L. The arguments are forwarded by position, so reordering the neighbouring
         * Boolean flags here or in the target would swap their values without a compile error.
         */
        @Suppress("INAPPROPRIATE_BODY")
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel,
            isFromActivation: Boolean = false,
            id: String = "",
            isEdit: Boolean = false,
            isRenew: Boolean = false,
            bankCode: String? = null,
            maxExpDuration: Int = -1,
            maxAmount: Long = 0L,
        ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel, isFromActivation,
            id, isEdit, isRenew, bankCode, maxExpDuration,maxAmount
        )

    }
}
