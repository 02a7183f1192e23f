/*
 * Holds the navigation actions the add-or-update card screen can trigger. One builds an
 * argument-free action into the login graph. The others pass their arguments unchanged to the
 * matching global actions in MoreNavGraphDirections, so the destinations and argument bundling are
 * defined there. Default values let callers supply only the arguments that differ.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.MoreNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor means no instance can be made, so callers use only the companion
 * functions.
 */
class CardManagementAddUpdateFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and no argument bundle.
         */
        fun actionAddOrUpdateCardFragmentToLoginNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addOrUpdateCardFragment_to_login_nav_graph)

        fun actionGlobalToMore() = MoreNavGraphDirections.actionGlobalToMore()

        /**
         * Arguments are passed by position in the same order, so reordering the three Booleans
         * here or in MoreNavGraphDirections would silently swap them. By default maxExpDuration is
         * -1, maxAmount is 0L and id is an empty string.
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
        ) = MoreNavGraphDirections.actionGlobalToContractConfigurationFragment(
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
         * When called with no arguments, all three flags are false.
         */
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false,
        ) = MoreNavGraphDirections.actionGlobalToDdebitIntroFragment(
            isFromPayment,
            isFromDLink,
            isDeleted
        )

        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null,
        ) = MoreNavGraphDirections.actionGlobalToManageDDebitFragment(
            isFromPayment,
            isFromActivation,
            isFromDLink,
            ddebitCallbackModel,
            directDebitModel
        )

        /**
         * Both filters default to null when omitted.
         */
        fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? = null) =
            MoreNavGraphDirections.actionGlobalToTransactionsFragment(
                paymentType,
                transactionType
            )

    }
}
