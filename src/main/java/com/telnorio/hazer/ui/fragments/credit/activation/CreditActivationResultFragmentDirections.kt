/*
 * Gathers the navigation actions available from the credit activation result screen as factory
 * functions in a companion object, and the private constructor keeps the class from being
 * instantiated. actionToHomeFragment builds an argument-less ActionOnlyNavDirections for a local
 * action id. Each other function forwards its parameters, defaults included, to the matching
 * global action on HomeNavGraphDirections and returns the NavDirections built there.
 */
package com.telnorio.hazer.ui.fragments.credit.activation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class CreditActivationResultFragmentDirections private constructor() {
    companion object {
        /**
         * Used by the confirm button, this action carries only the action id and an empty
         * arguments bundle.
         */
        fun actionToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToHomeFragment)

        /**
         * Both filters default to null and are passed through unchanged.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String?=null,
            transactionType: String?=null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
                transactionType)

        /**
         * creditAccountId, balanceId and org must be supplied, while deepLinkDestination and count
         * default to null and 0 before forwarding.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String?=null,
            count: Int = 0
        ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
               balanceId, org, deepLinkDestination, count
        )

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean=false,
            isFromDLink: Boolean=false,
            isDeleted: Boolean=false
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
                isFromDLink, isDeleted)

        /**
         * The three flags default to false and both models to null. They are passed positionally,
         * so their order must match the HomeNavGraphDirections signature.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean=false,
            isFromActivation: Boolean=false,
            isFromDLink: Boolean=false,
            ddebitCallbackModel: DDebitCallbackModel?=null,
            directDebitModel: DirectDebitAttrEntity?=null
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
                isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

        /**
         * ddebitCallbackModel has no default and must be given explicitly, even when it is null.
         * The remaining values are forwarded positionally in declaration order, including the
         * default of -1 for maxExpDuration.
         */
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean=false,
            id: String="",
            isEdit: Boolean=false,
            isRenew: Boolean=false,
            bankCode: String?=null,
            maxExpDuration: Int=-1,
            maxAmount: Long=0
        ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
             isFromActivation, id, isEdit,
                isRenew, bankCode, maxExpDuration, maxAmount
                )
    }
}
